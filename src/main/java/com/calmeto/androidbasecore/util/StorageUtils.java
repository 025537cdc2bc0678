package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

	/**
	 * get external cache directory
	 */
	public static File getExternalCacheDirectory(Context context) {
		// Where the platform getter is available it is used; otherwise the
		// Android/data/<package>/cache layout is built under the external storage root.
		if (SdkVersion.canGetExternalCacheDir()) {
			return context.getExternalCacheDir();
		}

		String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
		return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
	}

	/**
	 * get cache file from specified name
	 */
	public static File getCacheFile(Context context, String uniqueName) {
		if (context == null || StringUtils.isEmpty(uniqueName)) {
			return null;
		}

		String cachePath = context.getCacheDir().getPath();
		// External cache is preferred when mounted or built in; the internal cache directory is
		// kept when the external one is null.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable()) {
			if (getExternalCacheDirectory(context) != null) {
				cachePath = getExternalCacheDirectory(context).getPath();
			}
		}
		return new File(cachePath + File.separator + uniqueName);
	}

	/**
	 * Check if external storage is builtin or removable
	 * 
	 * @return True if external storage is removable (like an SD card), false
	 *         otherwise.
	 */
	public static boolean isExternalStorageRemovable() {
		if (SdkVersion.canCheckStorageRemovable()) {
			return Environment.isExternalStorageRemovable();
		}
		// On SDKs that cannot check, storage is assumed removable.
		return true;
	}

	/**
	 * Check the external storeage media available.
	 * 
	 * @return true means available.
	 */
	public static boolean isExternalStorageAvailable() {
		// On SDKs that cannot check removability, this depends on the mount state alone.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable();
	}
}
