/*
 * Separates single taps from double taps: each finger lift reschedules message 0 on the adapter's
 * handler 400 ms ahead, and a second lift within 400 ms of the recorded one cancels it.
 */
package com.calmeto.headline.adapter;

import android.view.MotionEvent;
import android.view.View;

class PhotoTouchListener implements View.OnTouchListener {

	private long lastClickTime;
	final PhotoViewAdapter adapter;

	PhotoTouchListener(PhotoViewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (MotionEvent.ACTION_UP == event.getAction()) {
			adapter.handler.removeMessages(0);
			adapter.handler.sendEmptyMessageDelayed(0, 400);
			// Example: lifts at 0 and 300 ms send no message; lastClickTime stays 0, so a lift at
			// 500 ms records 500 and its message arrives at 900.
			if (System.currentTimeMillis() - lastClickTime <= 400) {
				adapter.handler.removeMessages(0);
			} else {
				lastClickTime = System.currentTimeMillis();
			}

		}

		// Returning true consumes every touch event here.
		return true;
	}

}
