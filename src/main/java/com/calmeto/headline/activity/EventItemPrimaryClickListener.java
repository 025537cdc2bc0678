/*
 * Click handler that opens the event's video through the activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemPrimaryClickListener implements View.OnClickListener {

	final EventItemActivity activity;
	EventItemPrimaryClickListener(EventItemActivity act){
		activity = act;
	}
	@Override
	public void onClick(View v) {

		activity.openVideo();
	}
}
