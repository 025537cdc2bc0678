/*
 * Shows a short toast for the string resource ID carried in a message's obj, then finishes the
 * owning WXEntryActivity, which posts these messages from its response callback.
 */
package com.calmeto.headline.wxapi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calmeto.headline.HeadLineApp;

class ResultToastHandler extends Handler {
	final WXEntryActivity activity;

	ResultToastHandler(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			// An obj that is not an Integer throws here and is swallowed by the catch, so neither
			// the toast nor finish happens.
			int errorStringID = (Integer) msg.obj;
			Toast.makeText(HeadLineApp.initComponents(), errorStringID,
					Toast.LENGTH_SHORT).show();
			activity.finish();
		} catch (Exception e) {
		}
		super.handleMessage(msg);
	}
}
