package com.calmeto.community.ui;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class ReportClickListener implements View.OnClickListener {
	final CBSCPostDetailsActivity activity;

	ReportClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.sortPopup.dismiss();
		MobclickAgent.onEvent(this.activity, "POST_DETAIL_MORE_REPORT");
		// Reads post.id, so the post must be loaded before this menu item can be clicked.
		this.activity.report(this.activity.post.id, 1);
	}
}
