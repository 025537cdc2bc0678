/*
 * Gives static typed access to the private "head_line" SharedPreferences file, opened lazily
 * through the application context on the first get, put or remove. Each write opens its own editor
 * and commits synchronously. It therefore blocks the calling thread on disk and ignores the
 * returned success flag.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmeto.headline.HeadLineApp;

public class PreferenceUtils {

	private static SharedPreferences preferences;
	
	public static float getFloat(String key, float defValue) {
		initPreferences();
		// Reading a key that was stored under another type throws ClassCastException; a missing
		// key returns defValue.
		return preferences.getFloat(key, defValue);
	}
	
	public static int getInt(String key, int defValue) {
		initPreferences();
		return preferences.getInt(key, defValue);
	}
	
	public static long getLong(String key, long defValue) {
		initPreferences();
		return preferences.getLong(key, defValue);
	}
	
	public static String getString(String key, String defValue) {
		initPreferences();
		return preferences.getString(key, defValue);
	}

	/**
	 * Every public method calls this first, so the static preferences field is never read before
	 * it is set.
	 */
	private static void initPreferences() {
		if (preferences == null) {
			preferences = HeadLineApp.initComponents().getSharedPreferences("head_line", Context.MODE_PRIVATE);
		}
	}

	public static void remove(String name) {
		initPreferences();
		preferences.edit().remove(name).commit();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		initPreferences();
		return preferences.getBoolean(key, defValue);
	}

	public static void putFloat(String name, float value) {
		initPreferences();
		preferences.edit().putFloat(name, value).commit();
	}

	public static void putInt(String name, int value) {
		initPreferences();
		preferences.edit().putInt(name, value).commit();
	}

	public static void putLong(String name, long value) {
		initPreferences();
		preferences.edit().putLong(name, value).commit();
	}

	public static void putString(String name, String value) {
		initPreferences();
		preferences.edit().putString(name, value).commit();
	}

	public static void putBoolean(String name, boolean value) {
		initPreferences();
		preferences.edit().putBoolean(name, value).commit();
	}
}
