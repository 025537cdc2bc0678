/*
 * Pull-refresh listener for search results: refresh does nothing, and load-more requests more
 * results using the stored time range and keyword.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class SearchNewsLoadMoreListener implements PullRefreshListener {
	final SearchNewsActivity activity;

	SearchNewsLoadMoreListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Loads only when no load is running, results already exist, and isFirstPage is set.
		if (!activity.isLoadMore && activity.searchResults != null
				&& activity.searchResults.size() > 0) {
			if (activity.isFirstPage) {
				activity.searchNews(activity.startTime, activity.endTime,
						activity.keyword, true);
			}
		}
	}
}
