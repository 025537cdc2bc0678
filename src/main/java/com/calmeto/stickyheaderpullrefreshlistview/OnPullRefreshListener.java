package com.calmeto.stickyheaderpullrefreshlistview;

import android.view.View;

/**
 * Told when a refresh starts: from the start edge (pulled down, or setRefreshManual) or from the
 * end edge (pulled up). The owner ends it with PullToRefreshBase.onRefreshComplete.
 */
public interface OnPullRefreshListener<V extends View> {

	void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

	void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
