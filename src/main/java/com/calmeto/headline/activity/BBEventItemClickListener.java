/*
 * Click listener that sends every click to the activity's openNewsOrVideo, whichever view was
 * tapped.
 */
package com.calmeto.headline.activity;

import android.view.View;

class BBEventItemClickListener implements View.OnClickListener {

	final BBEventItemActivity activity;

	BBEventItemClickListener(BBEventItemActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.openNewsOrVideo();
	}
}
