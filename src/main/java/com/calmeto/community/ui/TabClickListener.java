/*
 * Switches the index screen to the second tab by setting lastOffset to 1 and passing it to
 * onTabSelected.
 */
package com.calmeto.community.ui;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final CBSCommunityIndexActivity activity;

	TabClickListener( CBSCommunityIndexActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.lastOffset = 1;
		activity.onTabSelected( activity.lastOffset );
	}
}
