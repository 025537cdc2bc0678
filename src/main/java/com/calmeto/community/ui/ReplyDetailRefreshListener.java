/*
 * A pull-down on the reply detail list reloads the comment through loadComment, and load-more does
 * nothing.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;

class ReplyDetailRefreshListener implements PullRefreshListener {
	final CBSCPostReplyDetailActivity activity;

	ReplyDetailRefreshListener(CBSCPostReplyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadComment();
	}

	@Override
	public void onLoadMore() {}

}
