/*
 * Runs the bind-phone resend countdown, one tick per message with code 0; messages with any other
 * code are ignored.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;

import com.calmeto.headline.R;

/* package */class BindPhoneCountdownHandler extends Handler {
		final BindPhoneActivity activity;
		BindPhoneCountdownHandler(BindPhoneActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// A nonzero count ticks down on a gray button that shows the number, so starting
				// at 2 it shows 1, then 0. The next tick finds 0, cancels the task and the timer,
				// resets the count to 60 and re-enables the button.
				if (activity.countDownSeconds != 0) {
					activity.countDownSeconds = activity.countDownSeconds - 1;
					activity.getCodeButton
							.setBackgroundResource(R.drawable.radius4_gray);
					activity.getCodeButton.setText("重新发送(" + activity.countDownSeconds
							+ ")");
				} else {
					activity.countDownTask.cancel();
					activity.countDownTimer.cancel();
					activity.countDownSeconds = 60;
					activity.getCodeButton.setBackgroundResource(R.drawable.radius4);
					activity.getCodeButton.setText("重新发送");
					activity.getCodeButton.setEnabled(true);
				}
				break;
			default:
				break;
			}
		}
	}
