/*
 * Handler that hides the user-name fragment's error layout when it receives a message whose what
 * is 0; other codes are ignored.
 */
package com.calmeto.headline.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SettingUserNameMessageHandler extends Handler {
	final SettingUserNameFragment fragment;

	SettingUserNameMessageHandler(SettingUserNameFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			fragment.errorLayout.setVisibility(View.GONE);
		}
	}
}
