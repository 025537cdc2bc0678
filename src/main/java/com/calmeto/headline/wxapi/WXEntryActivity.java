/*
 * Receives callbacks from the WeChat SDK: onCreate and onNewIntent pass the launching intent to
 * the shared ShareUtils.wxApi, which calls back onReq or onResp on this activity. A request of
 * type 4 opens NewsDetailsActivity_ with a news ID taken from the message's extInfo. An auth
 * response goes to a static listener set beforehand through setAuthCallback. Any other response is
 * turned into a result string that ResultToastHandler shows before it finishes the activity.
 */
package com.calmeto.headline.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.thirdpart.weixin.WxRespListener;
import com.calmeto.headline.utils.ShareUtils;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXAppExtendObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.umeng.analytics.MobclickAgent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private String logTag = getClass().getSimpleName();
	private Handler handler = new ResultToastHandler(this);
	/**
	 * Static, so it is shared across instances and must be set before the auth response arrives;
	 * if it is null, the response is not forwarded and the activity just finishes.
	 */
	private static WxRespListener authCallback;

	public static void setAuthCallback(WxRespListener callback) {
		authCallback = callback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("l99", "WXEntryActivity ---- ");
		
		// The API object is built here only if ShareUtils does not already hold one; otherwise the
		// existing one is reused.
		if(ShareUtils.wxApi == null){
			ShareUtils.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID"); 
		}
		
		ShareUtils.wxApi.handleIntent(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent, since this activity can be reused rather
		// than recreated.
		setIntent(intent);
		ShareUtils.wxApi.handleIntent(intent, this);
		Log.v("l99", "onNewIntent ...........");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onReq(BaseReq req) {
		switch (req.getType()) {
		case 4:
			WXMediaMessage message = ((ShowMessageFromWX.Req) req).message;
			String key = ((WXAppExtendObject) message.mediaObject).extInfo;
			// extInfo has the form "name=value"; only the value is passed on
			if (key != null && !key.equals("")) {
				// For an extInfo of "id=42" this yields "42"; a null or empty extInfo is passed on
				// unchanged.
				key = key.split("=")[1];
			}
			Intent intent = new Intent(this, NewsDetailsActivity_.class);
			// Marks the launch as coming from WeChat, and newsId may be null or empty.
			intent.putExtra("weixin", "weixin");
			intent.putExtra("newsId", key);
			startActivity(intent);
			break;
		default:
			break;
		}
		// Runs for every request type, including unhandled ones, so this activity does not stay
		// open after a request.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.e(logTag, String.format("resp:%s",resp));
		if (resp instanceof SendAuth.Resp) {
			SendAuth.Resp auth = (SendAuth.Resp) resp;
			if (authCallback != null) {
				authCallback.onResp(auth);
			}
			finish();
		} else {
			// Maps the SDK error code to a message. For example, ERR_USER_CANCEL gives
			// errcode_cancel, and any unlisted code gives errcode_unknown.
			int result = R.string.errcode_unknown;
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = R.string.errcode_success;
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = R.string.errcode_cancel;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = R.string.errcode_deny;
				break;
			default:
				result = R.string.errcode_unknown;
				break;
			}
			Log.e(logTag, String.format("WeiXIn ErrorMsg:%s", HeadLineApp
					.initComponents().getString(result)));
			// The toast and finish are posted to the handler instead of being done inline, so they
			// run from its message queue after this callback returns.
			final Message message = Message.obtain();
			message.what = 0;
			message.obj = result;

			handler.sendMessage(message);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
