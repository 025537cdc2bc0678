package com.calmeto.community.widget.pullrefresh;

/**
 * Told by XListView when the user pulls the list down to refresh it or up to load the next page.
 */
public interface PullRefreshListener {

	void onRefresh();

	void onLoadMore();
}
