package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.TextBaseEventD;

class NBAEventRefreshRunnable implements Runnable {

	final NBAeventItemActivity activity;

	NBAEventRefreshRunnable(NBAeventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Sends the same TextBaseEventD(1, null) to the event bus that the detail callback sends.
		TextBaseEventD textBaseEventD = new TextBaseEventD(1,
				null);
		HeadLineApp.initComponents().getEventBus().post(textBaseEventD);
	}
}
