/*
 * Converts density-independent pixels to pixels for the given display metrics, dropping any
 * fraction.
 */
package com.calmeto.androidbasecore.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DensityUtils {

	public static int dipToPx(int dips, DisplayMetrics metrics) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, metrics);
	}
}
