/*
 * Keeps the photo viewer's page counter, currentIndex and save button in step with the selected
 * page.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.listenerimpl.SimplePageChangeListener;

class PhotoPageChangeListener extends SimplePageChangeListener {

	final PhotoViewerActivity activity;

	PhotoPageChangeListener(PhotoViewerActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
		// Turns the zero-based page into a one-based label, so page 0 shows "1".
		activity.indexText.setText(String.valueOf(position + 1));
		activity.currentIndex = position;
		activity.updateSaveButton();
	}
}
