/*
 * Provides static helpers over one shared preferences file. That file holds the Weibo token under
 * uid, access_token and expires_in, along with the extra profile fields written by the login
 * handler. Each write commits at once, and clear wipes the whole file, profile fields included.
 */
package com.calmeto.headline.thirdpart;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboTokenStore {

	public static Oauth2AccessToken getToken(Context context) {
		// A null context yields null. Otherwise a token is always returned, with empty strings and
		// zero expiry for missing values, so validity has to be judged by isSessionValid.
		if (context == null)
			return null;

		Oauth2AccessToken token = new Oauth2AccessToken();
		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",
				Context.MODE_APPEND);
		token.setUid(pref.getString("uid", ""));
		token.setToken(pref.getString("access_token", ""));
		token.setExpiresTime(pref.getLong("expires_in", 0));
		return token;

	}

	public static void saveToken(Context context, Oauth2AccessToken token) {
		// Nothing is written for a null context or a null token.
		if (context == null || token == null) {
			return;
		}

		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",
				Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("uid", token.getUid());
		editor.putString("access_token", token.getToken());
		editor.putLong("expires_in", token.getExpiresTime());
		editor.commit();

	}
	
	
	/**
	 * These key-value helpers need a non-null context and do not check for one.
	 */
	public static void  putInt(Context context,String key,int value){
		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",
				Context.MODE_APPEND);
		pref.edit().putInt(key, value).commit();
	}
	
	
	public static void  putString(Context context,String key,String value){
		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",Context.MODE_APPEND);
		pref.edit().putString(key, value).commit();
	}
	
	
	public static int getInt(Context context,String key,int value){
		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",Context.MODE_APPEND);
		return pref.getInt(key, value);
	}
	
	public static String getString(Context context,String key,String value){
		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",Context.MODE_APPEND);
		return pref.getString(key, value);
	}

	public static void clear(Context context) {
		if (context == null) {
			return;
		}

		SharedPreferences pref = context.getSharedPreferences("com_weibo_sdk_android",
				Context.MODE_APPEND);
		SharedPreferences.Editor editor = pref.edit();
		editor.clear();
		editor.commit();

	}

}
