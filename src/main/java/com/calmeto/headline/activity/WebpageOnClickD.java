package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebpageOnClickD implements View.OnClickListener {
	private final WebpageActivity_ activity;

	/* package */WebpageOnClickD(WebpageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to onShareClick.
		activity.onShareClick();
	}
}
