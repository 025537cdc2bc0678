package com.calmeto.headline.views.pullrefresh;

/**
 * Told by XListView when the user pulls the list down to refresh it or up (or to its end) to load
 * the next page.
 */
public interface PullRefreshListener {

	void onRefresh();

	void onLoadMore();
}
