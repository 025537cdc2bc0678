package com.calmeto.headline.callback;

/**
 * A tap on a photo of the photo viewer.
 */
public interface PhotoActionCallback {
	void onPhotoClick();
}
