/*
 * Any click calls sendComment on the activity; the clicked view is not examined.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsSendClickListener implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsSendClickListener(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.sendComment();
	}
}
