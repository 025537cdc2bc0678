/*
 * Click handler on the event item screen that switches it to the data tab.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemVoteClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemVoteClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.showDataTab();
	}

}
