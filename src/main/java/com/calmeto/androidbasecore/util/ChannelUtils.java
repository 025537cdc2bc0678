/*
 * Finds the app's distribution channel from a static cache, then default shared preferences, then
 * a META-INF marker entry in the installed APK. A channel read from the APK is saved to
 * preferences with the current version code, and preferences count only while that code still
 * matches, so an app update forces a fresh APK read. The caller's default is returned, never
 * cached, when all sources are empty.
 */
package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 应用渠道号的获取类
 */
public class ChannelUtils {

    /**
     * Each lookup step overwrites this field, so after a failed lookup it is empty rather than
     * null and the next call repeats the preference and APK reads.
     */
    private static String cachedChannel;

    public static String getChannel(Context context) {
        return getChannel(context, "");
    }

    public static String getChannel(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(cachedChannel)) {//内存
            return cachedChannel;
        }

        cachedChannel = getChannelFromPrefs(context);
        if (!TextUtils.isEmpty(cachedChannel)) {//本地
            return cachedChannel;
        }

        cachedChannel = readChannelFromApk(context, "cztchannel");
        if (!TextUtils.isEmpty(cachedChannel)) {//apk
            saveChannel(context, cachedChannel);
            return cachedChannel;
        }

        return defaultChannel;
    }


    private static String getChannelFromPrefs(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        String channel = "";
        int versionCode = getVersionCode(context);
        if (versionCode == -1) {
            return channel;
        }

        // A stored -1 means nothing usable was saved, so preferences are skipped.
        int saveVersionCode = sp.getInt("cztchannel_version", -1);
        if (saveVersionCode == -1) {
            return channel;
        }

        if (versionCode == saveVersionCode) {
            return sp.getString("cztchannel", "");
        } else {
            return channel;
        }
    }

    /**
     * Returns the first APK entry name under META-INF/ that starts with the prefix, cut after its
     * first underscore; an IOException is logged and gives an empty result.
     */
    private static String readChannelFromApk(Context context, String channelPrefix) {
        String sourceDir = context.getApplicationInfo().sourceDir;
        String channelName = "META-INF/" + channelPrefix;

        String channel = "";

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);

            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(channelName)) {
                    channel = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Example: META-INF/cztchannel_store_a splits into three parts, and dropping the first
        // part plus its underscore gives store_a; with no match the name is empty, splits into one
        // part, and the result is empty.
        String[] split = channel.split("_");
        if(split != null && split.length >= 2) {
            channel = channel.substring(split[0].length() + 1);
        } else {
            channel = "";
        }

        return channel;
    }

    /**
     * Returns -1 when the package info is not found, which both preference paths treat as no
     * usable version.
     */
    static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences.Editor sharedPreferencesEdit =
                PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPreferencesEdit.putString("cztchannel", channel);
        sharedPreferencesEdit.putInt("cztchannel_version", getVersionCode(context));
        sharedPreferencesEdit.commit();
    }

}
