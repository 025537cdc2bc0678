/*
 * Click handler on the event item screen that calls stubTab on the activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemMoreClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemMoreClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.stubTab();
	}

}
