package com.calmeto.androidbasecore.util;

import android.content.Context;

public class StatusBarUtils {

	/**
	 * Whether the status bar can be made translucent with content drawn below it (KitKat on).
	 */
	public static boolean isTransparentEnabled() {
		return SystemBarTint.isTranslucentSupported();
	}

	/**
	 * Height of the status bar in pixels from the platform's status_bar_height dimension, 0 when
	 * it is not defined.
	 */
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
