/*
 * Drives Weibo login in two steps. authorize starts SSO with this object as the auth listener, and
 * a valid token from onComplete(Bundle) is saved and used to request the user's profile.
 * onComplete(String) then stores the profile fields through WeiboTokenStore and reports success
 * with the raw response. Cancel reports failure with null, and a request exception clears the
 * stored data and reports failure. handleAuthResult forwards the hosting activity's results to the
 * SSO handler.
 */
package com.calmeto.headline.thirdpart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calmeto.headline.utils.AppUtils;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class WeiboLoginHandler implements WeiboAuthListener, RequestListener {

	private AuthInfo authInfo;

	private Oauth2AccessToken token;

	private SsoHandler ssoHandler;

	public Activity activity;

	public LoginCallback listener;

	public WeiboLoginHandler(Activity activity, LoginCallback listener) {
		this.activity = activity;
		this.listener = listener;
		// A null listener is rejected at once, because every callback below calls it without a
		// check.
		if (this.listener == null) {
			throw new IllegalArgumentException("LFRequestListener can't be null...");
		}
		String scope = "email,direct_messages_read,direct_messages_write,"
				+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
				+ "follow_app_official_microblog," + "invitation_write";

		authInfo = new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.headline.example/",scope);
		ssoHandler = new SsoHandler(activity, authInfo);
	}

	public void authorize() {
		listener.onStart();
		ssoHandler.authorize(this);
	}

	public void handleAuthResult(int requestCode, int resultCode, Intent data){
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		
	}
	
	@Override
	public void onCancel() {
		listener.onFailure(null);
	}

	@Override
	public void onComplete(Bundle values) {
		token = Oauth2AccessToken.parseAccessToken(values);
		if (token.isSessionValid()) {
			WeiboTokenStore.saveToken(activity, token);
			// The uid string is parsed as a long, so a non-numeric uid throws here.
			new WeiboUserInfoRequest(token).requestUserInfo(activity, Long.parseLong(token.getUid()), this);
		} else {
			// For an invalid token, the failure message appends the returned code when there is
			// one.
			String code = values.getString("code");
			String message = "新浪微博授权失败返回异常";
			if (!TextUtils.isEmpty(code)) {
				message = message + "\n异常code： " + code;
			}
			listener.onFailure(new Exception(message));
		}

	}

	@Override
	public void onComplete(String response) {
		if (!TextUtils.isEmpty(response)) {
			WeiboUser user = WeiboUser.parse(response);
			if (user != null) {
				WeiboTokenStore.putString(activity, "NICK", user.nick);
				// The name is stripped of punctuation and cut to 20 characters, while the nick is
				// stored as received.
				user.name = AppUtils.removePunctuation(user.name);
				if(user.name.length() > 20) {
					user.name = user.name.substring(0, 20);
				}
				WeiboTokenStore.putString(activity, "NAME", user.name);
				WeiboTokenStore.putString(activity, "AVATAR", user.avatar);
				WeiboTokenStore.putString(activity, "USERID", user.userId);			
				WeiboTokenStore.putString(activity, "PROFILEURL",String.format("http://www.headline.example/", user.profileId));
				int gender = 0;
				String genderStr = user.gender;
				
				// Gender is 1 for m, and 0 for f or any other value.
				if (genderStr.equals("m")) {
					gender = 1;
				} else if (genderStr.equals("f")) {
					gender = 0;
				}
				WeiboTokenStore.putInt(activity, "GENDER", gender);
				Log.d("SinaLogin","SinaLogin: "+WeiboTokenStore.getString(activity,"PROFILEURL",""));
				listener.onSuccess(response);
				return;
			}
		}
		// An empty response, or one that does not parse, clears all stored data and reports
		// success with null.
		WeiboTokenStore.clear(activity);
		listener.onSuccess(null);
	}

	@Override
	public void onWeiboException(WeiboException e) {
		WeiboTokenStore.clear(activity);
		listener.onFailure(e);
	}

}
