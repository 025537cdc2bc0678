/*
 * Connects pull-to-refresh on the message detail screen. A refresh reloads the post and then the
 * comments with true, while loading more asks for comments with false.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;

class MsgRefreshListener implements PullRefreshListener {
	final CBSCPostMsgDetailActivity activity;

	MsgRefreshListener(CBSCPostMsgDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.loadPost();
		this.activity.loadComments(true);
	}

	@Override
	public void onLoadMore() {
		this.activity.loadComments(false);
	}
}
