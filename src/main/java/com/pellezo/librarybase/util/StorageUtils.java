/*
 * Chooses directories for cached files. getExternalCacheDir uses the platform call when SdkSupport
 * allows it; otherwise it builds the usual package cache path under the external storage root.
 * getDiskCacheDir adds a subfolder name to the external cache directory when storage is mounted or
 * not removable, and otherwise to the internal cache directory. Nothing here creates the
 * directories.
 */
package com.pellezo.librarybase.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * @des 缓存目录
 */
public class StorageUtils {
    /**
     * 缓存目录
     */
    public static File getExternalCacheDir(Context context) {
        if (SdkSupport.hasExternalCacheDir()) {
            return context.getExternalCacheDir();
        }
        // 否则手动拼出外部存储上的缓存目录
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    /**
     * 创建缓存目录
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        if (context == null) {
            return null;
        }

        if (StringUtils.isEmpty(uniqueName)) {
            return null;
        }

        File cacheFolder = null;

        final String cachePath = context.getCacheDir().getPath();// /data/data/xxx/cache/

        String saveDir = cachePath;
        // For example, an unmounted removable card keeps the internal path. A null external
        // directory also keeps it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !isExternalRemovable()) {
            if (getExternalCacheDir(context) != null) {
                saveDir = getExternalCacheDir(context).getPath();
            }
        }

        cacheFolder = new File(saveDir + File.separator + uniqueName);

        return cacheFolder;
    }

    public static boolean isExternalRemovable() {
        if (SdkSupport.hasStorageRemovable()) {
            return Environment.isExternalStorageRemovable();
        }
        // When removability cannot be queried, storage counts as removable, so only a mounted
        // state selects external storage.
        return true;
    }
}
