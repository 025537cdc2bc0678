/*
 * Click handler that closes the share dialog and then records a tracking event against the
 * dialog's Activity.
 */
package com.calmeto.community.widget;

import android.view.View;

import com.calmeto.community.util.analytics.EventTracker;

class QqFriendClickListener implements View.OnClickListener {
	
	final ShareDialog dialog;
	
	QqFriendClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		EventTracker.trackEvent(dialog.activity, "DETAIL_CLICK_SHARE_QQ_FRIEND");
	}
}
