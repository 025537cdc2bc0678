/*
 * Generates random JPEG file names, builds a relative image path under the host's channel, and
 * sets an activity window's alpha.
 */
package com.calmeto.community.util;

import android.app.Activity;
import android.view.WindowManager;

import java.util.UUID;

public class ImageUtil {

	public static String newImageFileName() {
		return UUID.randomUUID().toString() + ".jpg";
	}

	/**
	 * Alpha runs from 0, fully transparent, to 1, opaque. The edited attributes only take effect
	 * once they are set back on the window.
	 */
	public static void setWindowAlpha(Activity context, float alpha) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = alpha;
		context.getWindow().setAttributes(lp);
	}

	/**
	 * Produces a path of the form channel/uuid.jpg, using the channel the registered host reports.
	 */
	public static String getImagePath() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(AppContextHolder.getAppContext().getChannel());
		stringBuffer.append("/");
		stringBuffer.append(ImageUtil.newImageFileName());
		return stringBuffer.toString();
	}

}
