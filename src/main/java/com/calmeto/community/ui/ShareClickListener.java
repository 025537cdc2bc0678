/*
 * Handles the share entry of the post details popup. It dismisses the popup, logs the event and
 * starts sharing through the activity.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ShareClickListener implements View.OnClickListener {
	final CBSCPostDetailsActivity activity;

	ShareClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.sortPopup.dismiss();
		MobclickAgent.onEvent(this.activity, "POST_DETAIL_MORE_SHARE");
		this.activity.share();
	}
}
