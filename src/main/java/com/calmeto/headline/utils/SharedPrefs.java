/*
 * Static wrapper over the private preferences file named config, with one editor shared by all
 * callers. init must run first. Puts and removes only stage changes on that editor; they reach the
 * file and later reads only when commit() is called.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static synchronized String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static synchronized void commit() {
        // Writes every change staged since the last commit, from all callers, synchronously.
        editor.commit();
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static synchronized void remove(String key) {
        editor.remove(key);
    }

    public static synchronized boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static synchronized void putString(String key, String value) {
        editor.putString(key, value);

    }

    public static synchronized void putBoolean(String key, boolean defValue) {
        editor.putBoolean(key, defValue);
    }


    public static synchronized void putLong(String key, long value) {
        editor.putLong(key, value);
    }
}
