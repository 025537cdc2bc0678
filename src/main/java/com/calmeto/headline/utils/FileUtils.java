/*
 * Measures and formats on-disk sizes and reads the telephony device id. getFormattedFolderSize
 * chains the two size steps: a recursive byte total over a folder, then a two-decimal text in KB,
 * MB, GB or TB.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;

public class FileUtils {
    /**
     * 取得文件夹大小
     */
    public static long getFolderSize(File f) {
        long size = 0L;

        try {
            // listFiles returns null for a plain file or an unreadable directory; the exception
            // that follows is caught, so that folder counts as 0 and its parent's total goes on.
            File[] files = f.listFiles();

            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    size += getFolderSize(files[i]);
                } else {
                    size += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 转换文件大小,例如B,KB,MB,GB等
     */
    public static String formatFileSize(double fileS) {
        double kilobyte = fileS / 1024.0D;
        // Anything under 1024 bytes shows as 0KB.
        if (kilobyte < 1.0D) {
            return "0KB";
        }

        double megabyte = kilobyte / 1024.0D;
        if (megabyte < 1.0D) {
            // Rounds half up to two places: 1536 bytes is 1.5 KB and prints as 1.50KB.
            BigDecimal result = (new BigDecimal(Double.toString(kilobyte))).setScale(2,
                    BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "KB";
        }

        double gigabyte = megabyte / 1024.0D;
        if (gigabyte < 1.0D) {
            BigDecimal result = (new BigDecimal(Double.toString(megabyte))).setScale(2,
                    BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "MB";
        }

        double teraByte = gigabyte / 1024.0D;
        if (teraByte < 1.0D) {
            BigDecimal result = (new BigDecimal(Double.toString(gigabyte))).setScale(2,
                    BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "GB";
        } else {
            BigDecimal result = (new BigDecimal(teraByte)).setScale(2, BigDecimal.ROUND_HALF_UP);
            return result.toPlainString() + "TB";
        }
    }

    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE));
        String deviceID = telephonyManager.getDeviceId();
        // Logs the id, or the text null when none is returned.
        Log.e("DEVICE_ID ", deviceID + " ");

        return deviceID;
    }

    public static String getFormattedFolderSize(File cacheDir) {
        return formatFileSize(getFolderSize(cacheDir));
    }
}
