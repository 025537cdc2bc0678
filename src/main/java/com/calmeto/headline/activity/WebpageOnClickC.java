package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebpageOnClickC implements View.OnClickListener {
	private final WebpageActivity_ activity;

	/* package */WebpageOnClickC(WebpageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to closeWebpage.
		activity.closeWebpage();
	}
}
