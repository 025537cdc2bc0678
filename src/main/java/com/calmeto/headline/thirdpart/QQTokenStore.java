package com.calmeto.headline.thirdpart;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The QQ login as it was authorized: token, open id and the profile (nick, avatar, gender) that
 * the app login sends on. Kept in its own preferences file, so clear removes only the QQ data.
 */
public class QQTokenStore {

	private final SharedPreferences prefs;

	private QQTokenStore(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("qq_token_store", Context.MODE_PRIVATE);
	}

	public static QQTokenStore getInstance(Context context) {
		return new QQTokenStore(context);
	}

	public static QQTokenStore from(Context context) {
		return getInstance(context);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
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
