package com.calmeto.community.weibo;

import android.app.Activity;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Saves the token of a finished Weibo authorization and hands the outcome to the LoginCallback:
 * the uid on success, an exception for an invalid session or a cancel.
 */
public class WeiboAuthCallback implements WeiboAuthListener {

	final Activity activity;
	final LoginCallback callback;

	public WeiboAuthCallback(Activity activity, LoginCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onComplete(Bundle values) {
		Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
		if (token.isSessionValid()) {
			WeiboLogin.saveToken(activity, token);
			callback.onSuccess(token.getUid());
		} else {
			callback.onError(new WeiboException("weibo authorization failed"));
		}
	}

	@Override
	public void onWeiboException(WeiboException e) {
		callback.onError(e);
	}

	@Override
	public void onCancel() {
		callback.onError(new WeiboException("weibo authorization cancelled"));
	}
}
