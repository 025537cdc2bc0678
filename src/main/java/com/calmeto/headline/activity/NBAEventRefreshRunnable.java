package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ContestLoadedEvent;

class NBAEventRefreshRunnable implements Runnable {

	final NBAeventItemActivity activity;

	NBAEventRefreshRunnable(NBAeventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Sends the same ContestLoadedEvent(1, null) to the event bus that the detail callback sends.
		ContestLoadedEvent event = new ContestLoadedEvent(1,
				null);
		HeadLineApp.initComponents().getEventBus().post(event);
	}
}
