package com.calmeto.androidbasecore.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;

public class BrowserUtils {

	/**
	 * Opens the URL in the browser (any app that views it). Returns false for an empty URL or
	 * when no app can open it.
	 */
	public static boolean openUrl(Context context, String url) {
		if (context == null || StringUtils.isEmpty(url)) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			Logger.error(e, "no app opens " + url);
			return false;
		}
	}
}
