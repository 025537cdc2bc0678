/*
 * Calls openComments on the activity for any click; the clicked view is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsCommentsClickListener implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsCommentsClickListener(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openComments();
	}
}
