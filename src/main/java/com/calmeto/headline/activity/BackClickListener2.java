package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * A click leaves the detail screen through the activity's exitDetail.
 */
class BackClickListener2 implements OnClickListener {
	final NewsDetailsActivity_ activity;
	BackClickListener2(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.exitDetail();
	}
}
