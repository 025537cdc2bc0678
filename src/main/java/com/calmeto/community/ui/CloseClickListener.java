/*
 * Closes the community index screen on click by finishing the activity it was built with.
 */
package com.calmeto.community.ui;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final CBSCommunityIndexActivity activity;

	CloseClickListener( CBSCommunityIndexActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.finish();
	}
}
