/*
 * Click handler that calls goBack on the generated event item activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemBackClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemBackClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {

		activity.goBack();
	}

}
