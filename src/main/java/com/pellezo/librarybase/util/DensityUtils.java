/*
 * Converts between dp and px by multiplying or dividing by the display density. For example, 10dp
 * at density 2.0 is 20px.
 */
package com.pellezo.librarybase.util;

import android.content.Context;

/**
 * @des 像素
 */
public class DensityUtils {
    /**
     * 将dp转换为px
     */
    public static float dpToPx(Context context, float dp) {
        if (context == null) {
            // A null context gives -1 instead of a converted value.
            return -1;
        }

        return dp * context.getResources().getDisplayMetrics().density;

    }

    /**
     * 将px转换为dp
     */
    public static float pxToDp(Context context, float px) {
        if (context == null) {
            return -1;
        }
        return px / context.getResources().getDisplayMetrics().density;
    }

}
