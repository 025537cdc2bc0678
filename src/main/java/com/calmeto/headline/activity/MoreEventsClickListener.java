/*
 * Click listener that calls the events screen's exitPage for any click on its view.
 */
package com.calmeto.headline.activity;

import android.view.View;

class MoreEventsClickListener implements View.OnClickListener {

	final MoreEventsActivity_ activity;

	MoreEventsClickListener(MoreEventsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.exitPage();
	}
}
