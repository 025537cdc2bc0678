package com.calmeto.community.media.config;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Fades in like FadeInDisplayer, but first scales a bitmap that is smaller than its view up to
 * the view's size, keeping its aspect ratio, so small logos are not shown tiny.
 */
public class MinSizeDisplayer extends FadeInDisplayer {

	public MinSizeDisplayer(int durationMillis, boolean animateFromNetwork, boolean animateFromDisk,
			boolean animateFromMemory) {
		super(durationMillis, animateFromNetwork, animateFromDisk, animateFromMemory);
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		View view = imageAware.getWrappedView();
		if (bitmap != null && view != null && view.getWidth() > 0 && view.getHeight() > 0
				&& bitmap.getWidth() > 0 && bitmap.getHeight() > 0
				&& bitmap.getWidth() < view.getWidth() && bitmap.getHeight() < view.getHeight()) {
			float scale = Math.min((float) view.getWidth() / bitmap.getWidth(),
					(float) view.getHeight() / bitmap.getHeight());
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		super.display(bitmap, imageAware, loadedFrom);
	}
}
