/*
 * Touch listener that passes every event to the list's gesture detector and reports whether the
 * detector consumed it.
 */
package com.calmeto.community.widget;

import android.view.MotionEvent;
import android.view.View;

class HorizontalListTouchListener implements View.OnTouchListener {
	
	final CBSHorizontalListView listView;
	
	HorizontalListTouchListener(CBSHorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return listView.gestureDetector.onTouchEvent(event);
	}
}
