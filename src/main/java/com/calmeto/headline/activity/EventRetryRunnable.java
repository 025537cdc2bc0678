package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.events.StatusEvent;

/**
 * Posts the same code 1 status event that the detail callback posts.
 */
class EventRetryRunnable implements Runnable {

	final EventItemActivity activity;

	EventRetryRunnable(EventItemActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		StatusEvent statusEvent = new StatusEvent(
				1, null);
		HeadLineApp.initComponents().getEventBus()
				.c(statusEvent);
	}
}
