/*
 * Turns the pull-down and pull-up callbacks of OnPullRefreshListener into onRefresh and onLoadMore
 * through default methods, so an implementer writes only those two.
 */
package com.calmeto.stickyheaderpullrefreshlistview;

import android.view.View;

/**
 * Pull-down reloads (onRefresh), pull-up loads the next page (onLoadMore).
 */
public interface RefreshListener<V extends View> extends OnPullRefreshListener<V> {

	void onRefresh(PullToRefreshBase<V> refreshView);

	void onLoadMore(PullToRefreshBase<V> refreshView);

	@Override
	default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
		onRefresh(refreshView);
	}

	@Override
	default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
		onLoadMore(refreshView);
	}
}
