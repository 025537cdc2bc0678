/*
 * Bitmap callback for PhotoViewerActivity: when an image loads, it marks that URI true in
 * savedStates and refreshes the save button.
 */
package com.calmeto.headline.activity;

import android.graphics.Bitmap;

import com.calmeto.headline.callback.BitmapCallback;

class PhotoLoadListener implements BitmapCallback {
	final PhotoViewerActivity activity;

	PhotoLoadListener(PhotoViewerActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onBitmapLoaded(String imgUri, Bitmap bm) {
		activity.savedStates.put(imgUri, true);
		activity.updateSaveButton();
	}
}
