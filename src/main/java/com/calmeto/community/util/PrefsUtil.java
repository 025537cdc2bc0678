/*
 * Wraps the SharedPreferences file "cbs", which is opened lazily on first use from the registered
 * host application. Writes use commit, so they finish before the method returns.
 */
package com.calmeto.community.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	private static SharedPreferences prefs;

	public static String getString(String key, String defaultVlude) {
		initPrefs();
		return prefs.getString(key, defaultVlude);
	}

	public static void putString(String key, String value) {
		initPrefs();
		prefs.edit().putString(key, value).commit();
	}

	public static long getLong(String key, long defaultVlude) {
		initPrefs();
		return prefs.getLong(key, defaultVlude);
	}

	public static void putLong(String key, long value) {
		initPrefs();
		prefs.edit().putLong(key, value).commit();
	}

	public static void remove(String key) {
		initPrefs();
		prefs.edit().remove(key).commit();
	}

	/**
	 * Needs AppContextHolder set before the first call. The instance opened first is kept for the
	 * rest of the process.
	 */
	private static void initPrefs(){
		if (prefs == null) {
			prefs = AppContextHolder.getAppContext().getApplication()
					.getSharedPreferences("cbs", Context.MODE_PRIVATE);

		}
	}

}
