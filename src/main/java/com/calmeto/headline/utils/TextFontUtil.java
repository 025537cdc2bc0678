package com.calmeto.headline.utils;

import android.util.TypedValue;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps long names readable in fixed-width slots (team and player names, titles): a text longer
 * than maxLength characters is drawn smaller, in proportion, down to 60% of the view's size.
 */
public class TextFontUtil {

	private static final float MIN_SCALE = 0.6f;

	/** Each view's own size, so a recycled row is scaled from it and not from a scaled size. */
	private static final Map<TextView, Float> baseSizes = new WeakHashMap<TextView, Float>();

	/**
	 * Call after setText. A text of at most maxLength characters keeps the view's size.
	 */
	public static void adjustTextSize(TextView view, int maxLength) {
		if (view == null || view.getText() == null || maxLength <= 0) {
			return;
		}
		Float baseSize = baseSizes.get(view);
		if (baseSize == null) {
			baseSize = view.getTextSize();
			baseSizes.put(view, baseSize);
		}
		int length = view.getText().length();
		float scale = length > maxLength ? Math.max(MIN_SCALE, (float) maxLength / length) : 1f;
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * scale);
	}
}
