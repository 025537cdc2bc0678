package com.calmeto.mqttsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the application's default shared preferences, where the sdk keeps its settings.
 */
public class PreferencesUtils {

    private final SharedPreferences mPreferences;

    private PreferencesUtils(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static PreferencesUtils getDefaultInstance(Context context) {
        return new PreferencesUtils(PreferenceManager.getDefaultSharedPreferences(context));
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void setLong(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }
}
