/*
 * Forwards every click to onShareClick on the activity, ignoring which view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsShareClickListener implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsShareClickListener(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onShareClick();
	}
}
