/*
 * Defers a circular reveal until the view's next global layout, when a one-shot listener starts
 * the animation with the given center and radii.
 */
package com.calmeto.headline.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class RevealUtil {
	
	public static final void circularReveal(final View view, int x, int y, float startRadius, float endRadius) {
		
		ViewTreeObserver observer = view.getViewTreeObserver();
		observer.addOnGlobalLayoutListener(new CircularRevealListener(view, x, y, startRadius, endRadius));
		
	}

}
