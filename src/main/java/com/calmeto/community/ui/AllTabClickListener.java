/*
 * Switches the index screen to the first tab by setting the activity's lastOffset to 0 and passing
 * it to onTabSelected.
 */
package com.calmeto.community.ui;

import android.view.View;

class AllTabClickListener implements View.OnClickListener {
	final CBSCommunityIndexActivity activity;

	AllTabClickListener( CBSCommunityIndexActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.lastOffset = 0;
		activity.onTabSelected( activity.lastOffset );
	}
}
