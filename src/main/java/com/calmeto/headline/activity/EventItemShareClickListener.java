/*
 * Click handler on the event item screen that switches it to the chat tab.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemShareClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemShareClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.showChatTab();
	}

}
