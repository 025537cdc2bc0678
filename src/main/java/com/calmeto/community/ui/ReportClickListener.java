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
		// Reads post.id, so nothing is reported before the post is loaded.
		if (this.activity.post != null) {
			this.activity.report(this.activity.post.id, 1);
		}
	}
}
