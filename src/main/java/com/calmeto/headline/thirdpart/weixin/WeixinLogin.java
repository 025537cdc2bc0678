/*
 * Drives a Weixin login in three steps. The constructor makes sure the shared Weixin API in
 * ShareUtils exists, and hands this object to WXEntryActivity as the auth callback. login sends an
 * auth request carrying a random state. onResp checks that state and starts AccessTokenTask on a
 * new thread, which calls fetchUserInfo to store the profile in AuthPrefs and pass the raw JSON to
 * onSuccess. authState is shared between login and onResp, so calls must follow that order:
 * construct, login, then one response.
 */
package com.calmeto.headline.thirdpart.weixin;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.EncodeUtils;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import java.security.SecureRandom;
import org.apache.http.HttpStatus;
import com.tencent.mm.sdk.openapi.BaseResp;

public class WeixinLogin implements WxRespListener {

	public Activity activity;
	public AuthListener listener;
	/**
	 * State of the pending auth request; null before any login() call and after onResp has taken
	 * it.
	 */
	private String authState;

	public WeixinLogin(Activity activity, final AuthListener listener) {

		this.activity = activity;
		this.listener = listener;
		if (listener == null) {
			throw new IllegalArgumentException(
					"LFRequestListener can't be null...");
		}
		// The API object is static, so only the first instance to find it missing creates and
		// registers it.
		if (ShareUtils.wxApi == null) {
			ShareUtils.wxApi = WXAPIFactory.createWXAPI(activity,
					"YOUR_WX_APP_ID");
			ShareUtils.wxApi.registerApp("YOUR_WX_APP_ID");
		}
		WXEntryActivity.setAuthCallback(this);
	}

	public void login() {

		// Without Weixin installed only a toast is shown; the listener gets neither onStart nor
		// onError.
		if (!AppUtils.isAppInstalled("com.tencent.mm")) {
			Toast.makeText(activity, R.string.no_weixin_tip,
					Toast.LENGTH_SHORT).show();
			return;
		}
		listener.onStart();
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		// Sixteen bytes from SecureRandom, encoded, form the state that onResp must see echoed
		// back before it accepts an authorization code.
		byte[] stateBytes = new byte[16];
		new SecureRandom().nextBytes(stateBytes);
		authState = EncodeUtils.encode(stateBytes);
		req.state = authState;
		req.transaction = "suprise";
		ShareUtils.wxApi.sendReq(req);
	}

	@Override
	public void onResp(SendAuth.Resp resp) {

		if (resp != null) {
			// 0: ok, -4: auth denied, -2: user cancel, -3: sent failed
			String expectedState = authState;
			// Cleared before any check, so each state can match at most one response. A second
			// response for the same request then finds null and is rejected.
			authState = null;
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				if (expectedState == null || !expectedState.equals(resp.state)) {
					ToastUtils.show(activity, "请求失败，请重试");
					listener.onError(new Exception("请求失败，请重试"));
					return;
				}
				// The token exchange and user-info requests do blocking network I/O, so they run
				// on a new thread. Every later listener callback comes from that thread.
				new Thread(new AccessTokenTask(this, resp)).start();
			} else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				ToastUtils.show(activity, "已拒绝授权登录");
				listener.onError(new Exception("已拒绝授权登录"));
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				ToastUtils.show(activity, "已取消授权登录");
				listener.onError(new Exception("已取消授权登录"));
			} else if (resp.errCode == -3) {
				ToastUtils.show(activity, "请求失败，请重试");
				listener.onError(new Exception("请求失败，请重试"));
			} else {
				ToastUtils.show(activity, "发生未知错误");
				listener.onError(new Exception("发生未知错误"));
			}
		}
	}

	// 获取用户基本信息
	public void fetchUserInfo(final String accessToken, final String openId,
			final AuthPrefs authPrefs) {
		// Runs on the AccessTokenTask thread. A non-200 status is reported through onError.
		final String url = String
				.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
						accessToken, openId);

		HttpGet httpGet = new HttpGet(url);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine != null && statusLine.getStatusCode() == HttpStatus.SC_OK) {
				String responceBody = EntityUtils.toString(
						response.getEntity(), "utf-8");
				JSONObject json = new JSONObject(responceBody);
				// The user sees errmsg in a toast, while onError receives the whole response body
				// as its message.
				if (json.has("errcode")) {// 失败返回
					String errmsg = json.getString("errmsg");
					ToastUtils.show(activity, errmsg);
					listener.onError(new Exception(responceBody));
				} else {// 成功返回
					String nickname = json.getString("nickname");
					int sex = json.getInt("sex");
					String headimgurl = json.getString("headimgurl");
					// unionid is written again, replacing the value the token step stored under
					// the same key.
					String unionid = json.getString("unionid");
					// Only a non-empty nickname is trimmed; a null or empty one is stored as it
					// is.
					if (!TextUtils.isEmpty(nickname)) {
						nickname = nickname.trim();
					}
					authPrefs.putString("nickname", nickname);
					authPrefs.putInt("sex", sex);
					authPrefs.putString("headimgurl", headimgurl);
					authPrefs.putString("unionid", unionid);
					listener.onSuccess(responceBody);
				}
			} else {
				listener.onError(new Exception("请求失败，请重试"));
			}
		} catch (Exception e) {
			// This also catches a missing JSON field, and an exception thrown by onSuccess, so the
			// listener can then receive onError after onSuccess.
			listener.onError(e);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

}
