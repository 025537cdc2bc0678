/*
 * Any click on the view it is attached to calls exitPage; the view argument is ignored.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsExitClickListener implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsExitClickListener(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.exitPage();
	}
}
