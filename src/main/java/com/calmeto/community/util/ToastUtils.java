package com.calmeto.community.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the community screens. A null context shows nothing.
 */
public class ToastUtils {

	public static void show(Context context, String text) {
		showToast(context, text);
	}

	/**
	 * Shows the string resource resId.
	 */
	public static void show(Context context, int resId) {
		if (context == null) {
			return;
		}
		showToast(context, context.getString(resId));
	}

	public static void showToast(Context context, String text) {
		if (context == null) {
			return;
		}
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
