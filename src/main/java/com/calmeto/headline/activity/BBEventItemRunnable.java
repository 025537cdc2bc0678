package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ContestLoadedEvent;

class BBEventItemRunnable implements Runnable {
	final BBEventItemActivity activity;

	BBEventItemRunnable(BBEventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Builds a ContestLoadedEvent with 1 and null and passes it to the app event bus through c.
		ContestLoadedEvent event = new ContestLoadedEvent(1, null);
		HeadLineApp.initComponents().getEventBus().post(event);
	}

}
