/*
 * Opens the sort menu of the post details screen. It first logs the event, saves the clicked view
 * as sortAnchor and hides the keyboard.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.pellezo.librarybase.util.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

class MoreMenuClickListener implements View.OnClickListener {
	final CBSCPostDetailsActivity activity;

	MoreMenuClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(this.activity, "POST_DETAIL_CLICK_MORE");
		this.activity.sortAnchor = v;
		KeyboardUtils.hideKeyboard(this.activity);
		this.activity.showSortMenu();
	}
}
