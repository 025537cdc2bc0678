/*
 * Click handler that also opens the event's video through the activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemSecondaryClickListener implements View.OnClickListener {

	final EventItemActivity activity;
	EventItemSecondaryClickListener(EventItemActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {

		activity.openVideo();
	}
}
