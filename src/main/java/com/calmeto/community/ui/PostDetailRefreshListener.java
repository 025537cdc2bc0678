/*
 * Connects pull-to-refresh on the post details screen. A refresh fetches the post again and
 * reloads comments with true, while loading more logs an event and requests comments with false.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class PostDetailRefreshListener implements PullRefreshListener {
	final CBSCPostDetailsActivity activity;

	PostDetailRefreshListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.fetchPost();
		this.activity.loadComments(true);
	}

	@Override
	public void onLoadMore() {
		MobclickAgent.onEvent(this.activity, "POST_DETAIL_LOAD_MORE");
		this.activity.loadComments(false);
	}
}
