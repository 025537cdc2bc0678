/*
 * Exchanges the authorization code from a Weixin auth response for an access token, on whatever
 * worker thread runs it. On success it saves the token fields into AuthPrefs and calls
 * WeixinLogin.fetchUserInfo on that same thread. A non-200 status, an errcode in the JSON body, or
 * any exception is reported through the login's listener.onError. AuthPrefs is cleared only in the
 * errcode case. The HTTP client is shut down in finally whatever the outcome.
 */
package com.calmeto.headline.thirdpart.weixin;

import android.util.Log;

import com.tencent.mm.sdk.openapi.SendAuth;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;
import org.apache.http.HttpStatus;

class AccessTokenTask implements Runnable {

	final WeixinLogin login;
	final SendAuth.Resp resp;

	AccessTokenTask(WeixinLogin login, SendAuth.Resp resp) {
		this.login = login;
		this.resp = resp;
	}

	@Override
	public void run() {
		// The prefs come from login.activity, so the login must already hold its activity when
		// this task runs.
		final AuthPrefs authPrefs = AuthPrefs.getInstance(login.activity);
		// resp.token carries the authorization code returned by the auth response, sent as the
		// code parameter.
		String url = String
				.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
						"YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
						resp.token);
		HttpGet httpGet = new HttpGet(url);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			// A missing status line is handled like any non-200 status.
			if (statusLine != null && statusLine.getStatusCode() == HttpStatus.SC_OK) {

				String responceBody = EntityUtils.toString(
						response.getEntity(), "utf-8");
				// Stored in seconds since the epoch, the same unit as the OAuth expires_in value
				// saved below.
				authPrefs.putInt("REQUEST_TIME", (int)(System.currentTimeMillis()/1000));
				JSONObject json = new JSONObject(responceBody);
				if (json.has("errcode")) { // 失败返回
					authPrefs.clear();
					String errmsg = json.getString("errmsg");
					login.listener.onError(new Exception(errmsg));
				} else {
					// Each getString or getInt throws JSONException when its field is absent, for
					// example a body without unionid, and the catch below turns that into onError.
					String accessToken = json.getString("access_token");
					String refreshToken = json.getString("refresh_token");
					int expiresIn = json.getInt("expires_in");
					String openid = json.getString("openid");
					String unionid = json.getString("unionid");

					authPrefs.putString("access_token", accessToken);
					authPrefs.putString("refresh_token", refreshToken);
					authPrefs.putInt("expires_in", expiresIn);
					authPrefs.putString("openid", openid);
					authPrefs.putString("unionid", unionid);
					authPrefs.putInt("REQUEST_TIME",(int)(System.currentTimeMillis()/1000));

					// fetchUserInfo runs synchronously here, so this client is shut down only
					// after the user-info request has finished.
					login.fetchUserInfo(accessToken, openid, authPrefs);
				}
			} else {
				if (statusLine != null) {
					Log.e("WXLOGIN#blocker",
							statusLine.getStatusCode() + "\r\n"
									+ statusLine.getReasonPhrase());
				}
				login.listener.onError(new Exception(""));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Like every callback in this task, this runs on the worker thread, not the UI thread.
			login.listener.onError(e);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
