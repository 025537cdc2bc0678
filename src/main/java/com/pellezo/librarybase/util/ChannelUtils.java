/*
 * Finds the app's distribution channel. It tries, in order, a static in-memory value, then a copy
 * in the default shared preferences tagged with the version code it was saved under, then a marker
 * entry in the installed APK's META-INF directory. A value read from the APK is saved back
 * together with the current version code, so after an app update the saved copy is ignored and the
 * APK is read again. When every source is empty, the caller's default is returned.
 */
package com.pellezo.librarybase.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    private static String channel;

    /**
     * 获取渠道号，如果为空返回空字符串
     */
    public static String getChannel(Context context) {
        return getChannelOr(context, "");
    }

    /**
     * 获取渠道号，如果为空返回orValue
     */
    public static String getChannelOr(Context context, String orValue) {
        // The static value lasts for the whole process. Once it is non-empty, no preference or APK
        // lookup runs.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = readCachedChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        // When the APK has no marker, this sets the static to empty, so the next call tries both
        // sources again.
        channel = readChannelFromApk(context, "cztchannel");
        if (!TextUtils.isEmpty(channel)) {
            saveChannel(context, channel);
            return channel;
        }

        // orValue is not cached, so every later call repeats the preference and APK lookups.
        return orValue;

    }

    /**
     * 从缓存中读取渠道号
     */
    private static String readCachedChannel(Context context) {
        SharedPreferences dsp = PreferenceManager.getDefaultSharedPreferences(context);

        int versionCode = getVersionCode(context);
        // The version cannot be checked, so the saved copy is not trusted.
        if (versionCode == -1) {
            return "";
        }
        int savedVersionCode = dsp.getInt("cztchannel_version", -1);

        if (savedVersionCode == -1) {
            return "";
        }

        // A copy saved under another version is rejected. For example, a copy saved at version 12
        // on an app now at 13 gives an empty string.
        if (versionCode != savedVersionCode) {
            return "";
        }

        return dsp.getString("cztchannel", "");
    }

    /**
     * 从apk中获取version code
     */
    private static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int versionCode = -1;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // If the package is not found, the result stays -1.
            versionCode = info.versionCode; // 版本号
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 从apk中读取渠道号
     */
    private static String readChannelFromApk(Context context, String splitter) {
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        String key = "META-INF/" + splitter;
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Uses the first entry, in zip entry order, whose name starts with META-INF/
                // followed by the splitter.
                if (entryName.startsWith(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Keeps everything after the first underscore. For example, META-INF/cztchannel_store1
        // gives store1. If no entry was found (ret is empty) or the name has no underscore
        // followed by text, the result is empty.
        String[] split = ret.split("_");
        if (split != null && split.length >= 2) {
            return ret.substring(split[0].length() + 1);
        } else {
            return "";
        }
    }

    /**
     * 存入渠道号
     */
    private static void saveChannel(Context ctx, String channel) {
        SharedPreferences dsp = PreferenceManager.getDefaultSharedPreferences(ctx);
        Editor editor = dsp.edit();
        editor.putString("cztchannel", channel);
        // The version is saved next to the channel so readCachedChannel can reject it later. A
        // saved -1 is never accepted there.
        editor.putInt("cztchannel_version", getVersionCode(ctx));
        // commit writes the preferences synchronously on the calling thread.
        editor.commit();
    }
}
