/*
 * Holds one WebpageActivity_ and ignores the clicked view, so each view sharing this listener
 * starts that activity's share action.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebpageShareClickListener implements View.OnClickListener {
	private final WebpageActivity_ activity;

	/* package */WebpageShareClickListener(WebpageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to onShareClick.
		activity.onShareClick();
	}
}
