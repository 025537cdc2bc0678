/*
 * Compares the running SDK level with a given level. It is inclusive when ge is true and strictly
 * greater otherwise, so on level 19 the call (19, false) returns false.
 */
package com.pellezo.librarybase.util;

import android.os.Build;

public class VersionUtils {

    public static final boolean isSdkVersion(int sdkVersion, boolean ge) {
        if (ge) {
            boolean result = Build.VERSION.SDK_INT >= sdkVersion;
            return result;
        } else {
            boolean result = Build.VERSION.SDK_INT > sdkVersion;
            return result;
        }
    }

}
