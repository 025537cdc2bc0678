/*
 * Runs the launch screen countdown. Each message 1 lowers the seconds and shows the new value. It
 * then either schedules the next tick one second later or calls gotoMain at zero, e.g. from 3 it
 * shows 2, 1, 0 and then leaves.
 */
package com.calmeto.headline.fragment;

import android.os.Handler;
import android.os.Message;

class LaunchCountdownHandler extends Handler {
	final LaunchFragment fragment;

	LaunchCountdownHandler(LaunchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			fragment.countdownSeconds--;
			fragment.skipSecondsView.setText(fragment.countdownSeconds + "");

			if (fragment.countdownSeconds > 0) {
				Message nm = fragment.handler.obtainMessage(1);
				fragment.handler.sendMessageDelayed(nm, 1000);
			} else {
				fragment.gotoMain();
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
