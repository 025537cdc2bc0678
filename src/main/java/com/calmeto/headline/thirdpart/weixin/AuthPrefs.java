package com.calmeto.headline.thirdpart.weixin;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The WeChat authorization (tokens, open id, union id, request time) and the WeChat profile
 * (nickname, sex, head image) that the app login sends on. Kept in its own preferences file.
 */
public class AuthPrefs {

	private final SharedPreferences prefs;

	private AuthPrefs(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("weixin_auth", Context.MODE_PRIVATE);
	}

	public static AuthPrefs getInstance(Context context) {
		return new AuthPrefs(context);
	}

	public static AuthPrefs from(Context context) {
		return getInstance(context);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void clear() {
		prefs.edit().clear().commit();
	}
}
