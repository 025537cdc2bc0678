/*
 * A Timer job that touches no views itself: each run posts message 0 to the dialog's handler,
 * which does the UI update on its own thread.
 */
package com.calmeto.headline.views;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final LinkMobileDialog dialog;

	CountdownTask(LinkMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.handler.sendEmptyMessage(0);
	}
}
