/*
 * Passes every touch to handleSwipe and returns its result, so true consumes the event and false
 * lets the view handle it.
 */
package com.calmeto.headline.activity;

import android.view.MotionEvent;
import android.view.View;

/* package */class WebNewsActivityOnTouch implements View.OnTouchListener {
	private final WebNewsActivity_ activity;

	/* package */WebNewsActivityOnTouch(WebNewsActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return activity.handleSwipe(view, event);
	}
}
