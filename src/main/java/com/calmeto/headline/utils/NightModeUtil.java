/*
 * Chooses the night or day app theme from a stored boolean preference and hands out layout
 * inflaters themed to match.
 */
package com.calmeto.headline.utils;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.calmeto.headline.R;

/**
 * 夜间模式工具类
 *
 */
public class NightModeUtil {

	public static LayoutInflater createInflater(Context context) {
		// The preference "mode_no_night" being true selects the night theme; when it is unset, the
		// day theme is used.
		boolean isNightmode = PreferenceUtils.getBoolean("mode_no_night", false);
		LayoutInflater inflater = null;
		ContextThemeWrapper themeContext = null;
		if (isNightmode) {
			themeContext = new ContextThemeWrapper(context, R.style.NightAppTheme);
		} else {
			themeContext = new ContextThemeWrapper(context, R.style.AppTheme);
		}

		inflater = LayoutInflater.from(context);
		// Views inflated through the clone resolve their attributes from the chosen theme.
		inflater = inflater.cloneInContext(themeContext);

		return inflater;
	}
	
	public static boolean isNightMode(Context context) {
		return PreferenceUtils.getBoolean("mode_no_night", false);
	}
}
