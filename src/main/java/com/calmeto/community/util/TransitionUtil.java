/*
 * Applies paired enter and exit slide animations to an activity. Call it right after startActivity
 * or finish for the animations to take effect.
 */
package com.calmeto.community.util;

import android.app.Activity;

import com.calmeto.community.AnimIds;

public class TransitionUtil {

	public static void slideFromRight(Activity context) {
		context.overridePendingTransition(AnimIds.slide_in_from_right,
				AnimIds.slide_out_to_left);
	}

	public static void slideFromLeft(Activity context) {
		context.overridePendingTransition(AnimIds.slide_in_from_left,
				AnimIds.slide_out_to_right);
	}

	public static void slideFromTop(Activity context) {
		context.overridePendingTransition(AnimIds.slide_in_from_top,
				AnimIds.slide_out_to_bottom);
	}
}
