package com.calmeto.headline.activity;

import android.view.View;

/* package */class WebNewsActivityOnClickA implements View.OnClickListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsActivityOnClickA(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Every click forwards to exitPage; the view is ignored.
		activity.exitPage();
	}
}
