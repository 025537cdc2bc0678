/*
 * Routes every click to showExitDialog on BindPhoneActivity_; the clicked view is not read.
 */
package com.calmeto.headline.activity;

import android.view.View;

/* package */class BindPhoneOnClick implements View.OnClickListener {
	private final BindPhoneActivity_ activity;

	/* package */BindPhoneOnClick(BindPhoneActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showExitDialog();
	}
}
