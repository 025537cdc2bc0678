package com.calmeto.androidbasecore.util;

import android.content.Context;

public class AppInfoUtils {

	/**
	 * The app's versionCode from its package info, -1 when it cannot be read.
	 */
	public static int getVersionCode(Context context) {
		return ChannelUtils.getVersionCode(context);
	}
}
