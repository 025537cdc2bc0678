package com.calmeto.stickyheaderpullrefreshlistview;

import android.view.View;

/**
 * A listener that may take a refresh from either edge in one place (onRefresh) or override the
 * two edge callbacks, which by default both hand on to onRefresh.
 */
public interface OnRefreshListener<V extends View> extends OnPullRefreshListener<V> {

	/** Called for a refresh from either edge unless the edge callbacks are overridden. */
	default void onRefresh(PullToRefreshBase<V> refreshView) {
	}

	@Override
	default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
		onRefresh(refreshView);
	}

	@Override
	default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
		onRefresh(refreshView);
	}
}
