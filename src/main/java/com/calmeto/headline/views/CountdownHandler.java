/*
 * Advances LinkMobileDialog's resend countdown by one step for each message 0 and updates the
 * get-code button on this handler's thread. Starting from 60, the first tick after one second
 * shows 59. The tick that finds 0 cancels the task and timer, restores 60 and re-enables the
 * button.
 */
package com.calmeto.headline.views;

import android.os.Handler;
import android.os.Message;

import com.calmeto.headline.R;

class CountdownHandler extends Handler {
	final LinkMobileDialog dialog;

	CountdownHandler(LinkMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Example: after 60 ticks the button reads 0; the 61st tick takes the else branch.
			if (dialog.countdown != 0) {
				dialog.countdown--;
				dialog.getCodeBtn.setBackgroundResource(R.drawable.radius4_gray);
				dialog.getCodeBtn.setText("重新发送(" + dialog.countdown + ")");
			} else {
				dialog.countdownTask.cancel();
				dialog.timer.cancel();
				dialog.countdown = 60;
				dialog.getCodeBtn.setBackgroundResource(R.drawable.radius4);
				dialog.getCodeBtn.setText("重新发送");
				dialog.getCodeBtn.setEnabled(true);
			}
			break;

		default:
			break;
		}
	}
}
