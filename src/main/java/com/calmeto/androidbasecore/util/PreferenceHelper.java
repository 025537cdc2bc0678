package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor = null;
	private Context context;
	private String prefName = "calmeto";
	private Boolean initialized = false;

	private PreferenceHelper(Context ctx) {
		this.context = ctx;
	}

	/**
	 * Every helper uses the same private preferences file, "calmeto", and is initialised on
	 * creation.
	 */
	public static PreferenceHelper create(Context ctx) {
		PreferenceHelper helper = new PreferenceHelper(ctx);
		helper.init();
		return helper;
	}

	public void init() {
		try {
			preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
			editor = preferences.edit();
			initialized = true;
		} catch (Exception ex) {
			// initialized records whether opening the preferences succeeded.
			initialized = false;
		}
	}

	public void remove(String key) {
		editor.remove(key);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Stores a string value under key, written at once.
	 */
	public void save(String key, String value) {
		putString(key, value);
	}
}
