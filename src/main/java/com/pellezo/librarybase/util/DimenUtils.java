/*
 * Converts whole dips to pixels with the platform unit conversion, then truncates, so 1.5px
 * becomes 1.
 */
package com.pellezo.librarybase.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimenUtils {

    public static int dipToPx(int dip, DisplayMetrics displayMetrics) {

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, displayMetrics);
    }
}
