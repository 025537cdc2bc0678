// Stand-in for the old WeChat SDK's WXAPIFactory (libammsdk, can't be had). There is no WeChat app: registerApp
// answers true, and sendReq answers the request as WeChat would, with ERR_OK (for sign-in, a made-up authorization
// code and the request's state), by starting the app's <package>.wxapi.WXEntryActivity with the answer in its
// extras; handleIntent there turns the extras back into the answer and hands it to the handler's onResp. A request
// from WeChat (to show a message, type 4) comes the same way, in the extras "wxapi_standin_req_type" and
// "wxapi_standin_req_extinfo" (the message's WXAppExtendObject.extInfo), and goes to the handler's onReq.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class WXAPIFactory {

	static final String EXTRA_TYPE = "wxapi_standin_resp_type";
	static final String EXTRA_ERR_CODE = "wxapi_standin_resp_errcode";
	static final String EXTRA_TRANSACTION = "wxapi_standin_resp_transaction";
	static final String EXTRA_AUTH_CODE = "wxapi_standin_resp_code";
	static final String EXTRA_AUTH_STATE = "wxapi_standin_resp_state";
	static final String EXTRA_REQ_TYPE = "wxapi_standin_req_type";
	static final String EXTRA_REQ_EXT_INFO = "wxapi_standin_req_extinfo";

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new StandInApi(context);
	}

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new StandInApi(context);
	}

	private static final class StandInApi implements IWXAPI {

		private final Context context;

		StandInApi(Context context) {
			this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		}

		@Override
		public boolean registerApp(String appId) {
			return true;
		}

		@Override
		public boolean sendReq(BaseReq req) {
			if (req == null) {
				return false;
			}
			Intent answer = new Intent();
			answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
			if (!(context instanceof Activity)) {
				answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			answer.putExtra(EXTRA_TYPE, req.getType());
			answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
			answer.putExtra(EXTRA_TRANSACTION, req.transaction);
			if (req instanceof SendAuth.Req) {
				answer.putExtra(EXTRA_AUTH_CODE, UUID.randomUUID().toString().replace("-", ""));
				answer.putExtra(EXTRA_AUTH_STATE, ((SendAuth.Req) req).state);
			}
			context.startActivity(answer);
			return true;
		}

		@Override
		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent != null && handler != null && intent.getIntExtra(EXTRA_REQ_TYPE, 0) == 4) {
				WXAppExtendObject ext = new WXAppExtendObject();
				ext.extInfo = intent.getStringExtra(EXTRA_REQ_EXT_INFO);
				ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
				req.message = new WXMediaMessage(ext);
				handler.onReq(req);
				return true;
			}
			if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
				return false;
			}
			BaseResp resp;
			if (intent.getIntExtra(EXTRA_TYPE, 0) == SendAuth.TYPE) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.token = intent.getStringExtra(EXTRA_AUTH_CODE);
				auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
				resp = auth;
			} else {
				resp = new SendMessageToWX.Resp();
			}
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
			resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
			handler.onResp(resp);
			return true;
		}
	}
}
