package com.calmeto.headline.activity;

import android.view.View;

/* package */class BBEventItemOnClick implements View.OnClickListener {
	private final BBEventItemActivity_ activity;

	/* package */BBEventItemOnClick(BBEventItemActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to tvContestsBet; the view is ignored.
		activity.tvContestsBet();
	}
}
