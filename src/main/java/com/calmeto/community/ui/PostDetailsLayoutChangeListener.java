package com.calmeto.community.ui;

import android.view.View;

/**
 * Follows the bottom bar as the soft keyboard opens and closes. When the bar rises by more than a
 * quarter of the screen the cover goes over the list (message 0); when it drops by as much the
 * cover goes away and reply mode ends (message 1).
 */
class PostDetailsLayoutChangeListener implements View.OnLayoutChangeListener {
	final CBSCPostDetailsActivity activity;

	PostDetailsLayoutChangeListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			int oldRight, int oldBottom) {
		// A zero bottom is the first layout, not a keyboard change.
		if (oldBottom == 0 || bottom == 0) {
			return;
		}
		if (oldBottom - bottom > activity.quarterScreenHeight) {
			activity.handler.sendEmptyMessage(0);
		} else if (bottom - oldBottom > activity.quarterScreenHeight) {
			activity.handler.sendEmptyMessage(1);
		}
	}
}
