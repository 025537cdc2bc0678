/*
 * Click listener that calls the headlines screen's exitPage for any click on its view.
 */
package com.calmeto.headline.activity;

import android.view.View;

class MoreHeadlineClickListener implements View.OnClickListener {

	final MoreHeadlineActivity_ activity;

	MoreHeadlineClickListener(MoreHeadlineActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.exitPage();
	}
}
