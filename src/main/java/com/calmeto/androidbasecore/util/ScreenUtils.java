/*
 * Returns the current display width in pixels, taken from the display metrics of the context's
 * resources.
 */
package com.calmeto.androidbasecore.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
	
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();  
        return dm.widthPixels;  
	}
}
