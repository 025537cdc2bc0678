/*
 * Routes pull-to-refresh gestures on the community details list to refreshPosts, logging an
 * analytics event for each.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class CommunityDetailRefreshListener implements PullRefreshListener {
	final CBSCommunityDetailsActivity activity;

	CommunityDetailRefreshListener( CBSCommunityDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		MobclickAgent.onEvent( activity, "COMM_DETAIL_REFRESH" );
		// A pull-down reloads from the top, with refresh true and loadMore false.
		activity.refreshPosts( true, false );
	}

	@Override
	public void onLoadMore() {
		MobclickAgent.onEvent( activity, "COMM_DETAIL_LOAD_MORE" );
		// Loading more passes refresh false and forwards the activity's current sortChanged flag
		// as the load-more argument.
		activity.refreshPosts( false, activity.sortChanged );
	}
}
