/*
 * Switches the post details screen between showing only the author's comments and showing all
 * comments. It keeps the header option's selected state, the activity's onlyAuthorMode flag and
 * the loaded comments in step.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.pellezo.librarybase.util.KeyboardUtils;
import com.calmeto.community.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class HostOnlyToggleListener implements View.OnClickListener {
	final CBSCPostDetailsActivity activity;

	HostOnlyToggleListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		KeyboardUtils.hideKeyboard(this.activity);
		// The header view's selected state decides the new mode, which is its inverse: selected
		// true gives onlyAuthorMode false.
		boolean selected = this.activity.getHeaderOptionView().isSelected();
		this.activity.onlyAuthorMode = !selected;
		if (this.activity.onlyAuthorMode) {
			MobclickAgent.onEvent(this.activity, "POST_DETAIL_CLICK_SEE_HOST");
			ToastUtils.show(this.activity, "只看楼主");
		} else {
			ToastUtils.show(this.activity, "查看全部");
			MobclickAgent.onEvent(this.activity, "POST_DETAIL_CLICK_SEE_ALL");
		}

		this.activity.getHeaderOptionView().setSelected(!selected);
		// Passes true, as pull-to-refresh does, rather than false as loading more does.
		this.activity.loadComments(true);
	}
}
