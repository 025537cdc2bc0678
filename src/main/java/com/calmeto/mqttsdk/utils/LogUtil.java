package com.calmeto.mqttsdk.utils;

import android.util.Log;

/**
 * Logs under one tag. Debug and info lines are written only after enableDebug(); errors always.
 */
public class LogUtil {

    private static final String TAG = "MqttService";

    private static boolean debug = false;

    public static void enableDebug() {
        debug = true;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
