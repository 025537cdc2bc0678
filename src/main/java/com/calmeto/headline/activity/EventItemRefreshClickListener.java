/*
 * Click handler on the event item screen that switches it to the live tab.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemRefreshClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemRefreshClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.showLiveTab();
	}

}
