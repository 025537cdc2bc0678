/*
 * Drives QQ login. login starts the Tencent flow with this object as the listener, and on
 * completion the token JSON goes to a QQUserInfoListener. That listener fetches the profile and
 * reports back through this handler's public listener and activity. Cancel and error go straight
 * to onFailure, and logout ends the session and clears the stored QQ token data.
 */
package com.calmeto.headline.thirdpart;

import android.app.Activity;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QQLoginHandler implements IUiListener {

	private Tencent tencent;

	public Activity activity;

	public LoginCallback listener;

	public QQLoginHandler(Activity activity, LoginCallback listener) {
		this.activity = activity;
		this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
		this.listener = listener;

	}

	public void login() {
		// Login starts only when no valid session exists; otherwise nothing happens and no
		// callback fires.
		if (!tencent.isSessionValid()) {
			tencent.login(activity, "all", this);
		}
	}

	public void logout(){
		if (tencent != null) {
			tencent.logout(activity);
		}
		QQTokenStore.getInstance(activity).clear();
	}
	
	@Override
	public void onCancel() {
		if (listener != null) {
			listener.onFailure(null);
		}
	}

	@Override
	public void onComplete(Object values) {
		UserInfo qqInfo = new UserInfo(activity, tencent.getQQToken());
		qqInfo.getUserInfo(new QQUserInfoListener(this, (JSONObject) values));
	}

	@Override
	public void onError(UiError error) {
		if (listener != null) {
			listener.onFailure(new Exception("errorCode: " + error.errorCode + "\n errorDetail: " + error.errorDetail
					+ "\n errorMessage: " + error.errorMessage));
		}
	}
}
