/*
 * Runnable that posts a ContestLoadedEvent with code 1 and null payload on the app event bus. This
 * is the same event EventDetailLoadCallback posts for screens not opened from a push or from main.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ContestLoadedEvent;

class EventRetryRunnable implements Runnable {

	final EventItemActivity activity;

	EventRetryRunnable(EventItemActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		ContestLoadedEvent statusEvent = new ContestLoadedEvent(
				1, null);
		HeadLineApp.initComponents().getEventBus()
				.post(statusEvent);
	}
}
