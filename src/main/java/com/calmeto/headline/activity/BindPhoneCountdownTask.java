/*
 * Each timer run posts message 0 to the activity's timerHandler, so the countdown work runs on the
 * handler's thread rather than the timer's.
 */
package com.calmeto.headline.activity;

import java.util.TimerTask;

/* package */class BindPhoneCountdownTask extends TimerTask {
	final BindPhoneActivity activity;
	
	BindPhoneCountdownTask(BindPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.timerHandler.sendEmptyMessage(0);
	}
}
