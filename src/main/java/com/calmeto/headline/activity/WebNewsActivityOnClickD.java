package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsActivityOnClickD implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsActivityOnClickD(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to openComments; the view is ignored.
		activity.openComments();
	}
}
