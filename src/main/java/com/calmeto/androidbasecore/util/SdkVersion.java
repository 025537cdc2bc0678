package com.calmeto.androidbasecore.util;

import android.os.Build;

/**
 * Checks for platform methods that appeared in a given API level.
 */
public class SdkVersion {

	/**
	 * Context.getExternalCacheDir exists from Froyo, API 8, on.
	 */
	public static boolean canGetExternalCacheDir() {
		return SdkUtils.checkSdkVersion(Build.VERSION_CODES.FROYO, true);
	}

	/**
	 * Environment.isExternalStorageRemovable exists from Gingerbread, API 9, on.
	 */
	public static boolean canCheckStorageRemovable() {
		return SdkUtils.checkSdkVersion(Build.VERSION_CODES.GINGERBREAD, true);
	}
}
