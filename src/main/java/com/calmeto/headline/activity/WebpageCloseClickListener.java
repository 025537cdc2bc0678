/*
 * The clicked view is never read, so any view given this listener closes the same WebpageActivity_
 * it was built with.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebpageCloseClickListener implements View.OnClickListener {
	private final WebpageActivity_ activity;

	/* package */WebpageCloseClickListener(WebpageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to closeWebpage.
		activity.closeWebpage();
	}
}
