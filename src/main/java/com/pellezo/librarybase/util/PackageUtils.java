/*
 * Asks the package manager whether an app is installed; a null context or empty name counts as not
 * installed.
 */
package com.pellezo.librarybase.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * Whether the package named packageName is installed on the device.
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || StringUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 asks for no extra details; an unknown package throws NameNotFoundException
            // instead of returning null.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
