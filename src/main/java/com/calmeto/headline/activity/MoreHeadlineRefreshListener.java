/*
 * Pull-refresh handler for the headline list. Refresh reloads from offset 0. Load-more appends
 * after the last headline's id, but only while firstLoad is true; the load callback clears
 * firstLoad when a page has fewer than 20 items.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class MoreHeadlineRefreshListener implements PullRefreshListener {

	final MoreHeadlineActivity activity;

	MoreHeadlineRefreshListener(MoreHeadlineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadHeadlines(0, activity.searchKey, false);
	}

	@Override
	public void onLoadMore() {
		if (activity.headlines != null && activity.headlines.size() > 0) {
			if (activity.firstLoad) {
				long offset = activity.headlines
						.get(activity.headlines.size() - 1)
						.getId();
				activity.loadHeadlines(offset, activity.searchKey, true);
			}
		}
	}

}
