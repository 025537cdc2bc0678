/*
 * Implements HeadVisibilityListener by calling toggleCollect on the activity whenever the head
 * visibility changes.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.HeadVisibilityListener;

class WebpageRetryAdapter implements HeadVisibilityListener {
	final WebpageActivity activity;
	WebpageRetryAdapter(WebpageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeadVisibilityChanged() {
		activity.toggleCollect();
	}
}
