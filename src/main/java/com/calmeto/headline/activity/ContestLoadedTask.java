package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ContestLoadedEvent;

/**
 * Posted one second after the contest detail is bound: tells the match pages (ContestLoadedEvent(1))
 * that the contest data is there, as BBEventItemRunnable does for the basketball screen.
 */
class ContestLoadedTask implements Runnable {
	final EventItemActivity activity;

	ContestLoadedTask(EventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ContestLoadedEvent event = new ContestLoadedEvent(1, null);
		HeadLineApp.initComponents().getEventBus().post(event);
	}
}
