/*
 * Drives comment loading from the pull-to-refresh view. Both gestures call the same NewsApi
 * request with the activity's news id, paging values, tag and load callback.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class CommentRefreshListener implements PullRefreshListener {
	final CommentActivity activity;

	CommentRefreshListener(CommentActivity act) {
		activity = act;
	}

	@Override
	public void onRefresh() {
		// Refresh starts again from page 0.
		activity.page = 0;
		NewsApi.getDashboardNews(activity.newsId, activity.page, activity.pageSize,
				activity.tag, activity.loadCallback);
	}

	@Override
	public void onLoadMore() {
		// Load-more sends whatever page activity.page currently holds.
		NewsApi.getDashboardNews(activity.newsId, activity.page, activity.pageSize,
				activity.tag, activity.loadCallback);

	}
}
