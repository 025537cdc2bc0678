/*
 * Displays loaded bitmaps either at once or with a fade from transparent, depending on where each
 * bitmap was loaded from. display compares the inherited per-source flags with the load source. On
 * a match it goes through showFadeIn with the inherited duration; otherwise the bitmap is set
 * directly on the target.
 */
package com.calmeto.headline.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 渐显 渐显效果
 * 
 */
public class FadeInBitmapDisplayer extends com.d.a.b.c.b {

	public FadeInBitmapDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk,
			boolean animateFromMemory) {
		super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
	}

	/**
	 * Builds a two-layer transition from a transparent layer to the bitmap and runs it over
	 * duration milliseconds; a null view does nothing.
	 */
	public static void showFadeIn(View imageView, Bitmap bitmap, int duration) {
		if (imageView != null) {
			TransitionDrawable td = new TransitionDrawable(new Drawable[] {
					new ColorDrawable(android.graphics.Color.TRANSPARENT), new BitmapDrawable(imageView.getResources(), bitmap) });

			// Show the transition as image or, for other views, as background
			if (imageView instanceof ImageView) {
				((ImageView) imageView).setImageDrawable(td);
			} else {
				imageView.setBackgroundDrawable(td);
			}

			td.startTransition(duration);
		}
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		// Example: with only animateFromNetwork set, a NETWORK load fades in while a MEMORY_CACHE
		// load appears immediately.
		if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK) || (animateFromDisk && loadedFrom == LoadedFrom.DISC_CACHE) || (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
			showFadeIn(imageAware.getWrappedView(), bitmap, durationMillis);
		} else {
			imageAware.setImageBitmap(bitmap);
		}
	}
}
