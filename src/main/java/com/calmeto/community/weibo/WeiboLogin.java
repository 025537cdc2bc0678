package com.calmeto.community.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

/**
 * Weibo authorization for sharing. The token is kept in the Weibo SDK's preferences file, the same
 * one the app's own Weibo login uses.
 */
public class WeiboLogin {

	public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
	static final String REDIRECT_URL = "http://www.headline.example/";
	static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog,invitation_write";
	private static final String PREFS = "com_weibo_sdk_android";

	/**
	 * True while a stored token is still a valid session.
	 */
	public static boolean isLoggedIn(Activity activity) {
		return getToken(activity).isSessionValid();
	}

	/**
	 * Starts SSO authorization; callback saves the token and reports the outcome.
	 */
	public static void authorize(Activity activity, WeiboAuthCallback callback) {
		new SsoHandler(activity, new AuthInfo(activity, APP_KEY, REDIRECT_URL, SCOPE)).authorize(callback);
	}

	public static Oauth2AccessToken getToken(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		Oauth2AccessToken token = new Oauth2AccessToken();
		token.setUid(pref.getString("uid", ""));
		token.setToken(pref.getString("access_token", ""));
		token.setExpiresTime(pref.getLong("expires_in", 0));
		return token;
	}

	static void saveToken(Context context, Oauth2AccessToken token) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("uid", token.getUid())
				.putString("access_token", token.getToken())
				.putLong("expires_in", token.getExpiresTime())
				.commit();
	}
}
