/*
 * Turns a tap on the photo into a call to the adapter's photoListener.onPhotoClick, ignoring the
 * tap coordinates; nothing happens while no listener is set.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {

	final PhotoViewAdapter adapter;

	PhotoTapListener(PhotoViewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		if (adapter.photoListener != null) {
			adapter.photoListener.onPhotoClick();
		}

	}
}
