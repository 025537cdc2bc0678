/*
 * Click handler on the event item screen that switches it to the evidence tab.
 */
package com.calmeto.headline.activity;

import android.view.View;

class EventItemCommentClickListener implements View.OnClickListener {

	final EventItemActivity_ activity;

	EventItemCommentClickListener(EventItemActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {

		activity.showEvidenceTab();
	}

}
