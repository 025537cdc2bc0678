package com.pellezo.librarybase.util;

import android.os.Build;

/**
 * Checks for platform methods that appeared in a given API level.
 */
public class SdkSupport {

    /**
     * Context.getExternalCacheDir exists from Froyo, API 8, on.
     */
    public static boolean hasExternalCacheDir() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Environment.isExternalStorageRemovable exists from Gingerbread, API 9, on.
     */
    public static boolean hasStorageRemovable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
