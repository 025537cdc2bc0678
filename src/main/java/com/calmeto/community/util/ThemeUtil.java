/*
 * Picks the theme for inflating views from a stored flag, and supplies a dark background drawable.
 */
package com.calmeto.community.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.calmeto.community.ColorIds;
import com.calmeto.community.StyleRes;

public class ThemeUtil {

    /**
     * Returns the "mode_no_night" boolean from the "head_line" preferences, or false when it is
     * unset.
     */
    public static boolean isNightMode(Context context) {
        boolean isNoNightMode = context.getSharedPreferences("head_line", Context.MODE_PRIVATE).getBoolean("mode_no_night", false);
        return isNoNightMode;
    }

    public static LayoutInflater getThemedInflater(Context context) {
        boolean isNoNightMode = isNightMode(context);
        ContextThemeWrapper wrapper;
        // A true flag selects NightAppTheme, and false selects AppTheme.
        if (isNoNightMode) {
            wrapper = new ContextThemeWrapper(context, StyleRes.NightAppTheme);
        } else {
            wrapper = new ContextThemeWrapper(context, StyleRes.AppTheme);
        }
        // cloneInContext gives a new inflater bound to the themed wrapper. Views it inflates take
        // that theme, and the context's own inflater is left unchanged.
        return LayoutInflater.from(context).cloneInContext(wrapper);
    }

    public static ColorDrawable getDarkBackground(Context context){
        return new ColorDrawable( context.getResources().getColor(ColorIds.dark_151618));
    }

}
