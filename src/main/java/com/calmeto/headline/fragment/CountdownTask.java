/*
 * Drives the send-code button's countdown. Each run lowers secondsLeft, shows it beside
 * buttonText, and reposts itself one second later. It stops at zero, or once the fragment clears
 * countingDown.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;

/**
 * 倒计时
 */
class CountdownTask implements Runnable {
	final RegisterVerifyFragment fragment;
	private int secondsLeft;
	final String buttonText;

	CountdownTask(RegisterVerifyFragment fragment, String buttonText) {
		this.fragment = fragment;
		this.buttonText = buttonText;
		this.secondsLeft = 60;
	}

	@Override
	public void run() {
		try {

			if (secondsLeft > 0
					&& fragment.countingDown) {
				// The pre-decrement means the first run, starting from 60, shows 59. The run after
				// the one that shows 0 takes the else branch and restores the button.
				fragment.sendCodeButton.setText(buttonText + "(" + (--secondsLeft) + ")");
				fragment.sendCodeButton.postDelayed(this,
						1000L);
			} else {
				fragment.sendCodeButton.setText(buttonText);
				fragment.sendCodeButton.setEnabled(true);
				fragment.sendCodeButton.setTextColor(fragment.getResources().getColor(R.color.blueDeep));
				fragment.sendCodeButton.setBackgroundResource(R.drawable.square_blue_selector);
			}
		} catch (Throwable e) {
			if (e != null) {
				Logger.error(String.format("errorMsg:%s", e.getMessage()));
			}
		}

	}

}
