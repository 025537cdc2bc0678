/*
 * Compares the device SDK level to a threshold: on level 21 with threshold 21, includeEqual gives
 * true, otherwise false.
 */
package com.calmeto.androidbasecore.util;

import android.os.Build;

public class SdkUtils {

    public static final boolean checkSdkVersion(int sdkVersion, boolean includeEqual) {
        if (includeEqual) {
            return !(Build.VERSION.SDK_INT < sdkVersion);
        } else {
            return !(Build.VERSION.SDK_INT <= sdkVersion);
        }
    }

}
