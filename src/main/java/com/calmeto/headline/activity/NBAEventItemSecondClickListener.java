/*
 * Click listener that calls the activity's onVideoClick for any click, whichever view was tapped.
 */
package com.calmeto.headline.activity;

import android.view.View;

class NBAEventItemSecondClickListener implements View.OnClickListener {

	final NBAeventItemActivity activity;

	NBAEventItemSecondClickListener(NBAeventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onVideoClick();
	}
}
