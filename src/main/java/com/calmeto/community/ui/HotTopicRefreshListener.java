/*
 * Maps hot topic pull gestures to loadTopics, with true for a pull-down refresh and false for
 * loading more, each after its own analytics event.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class HotTopicRefreshListener implements PullRefreshListener {
	final CBSHotTopicFragment fragment;

	HotTopicRefreshListener( CBSHotTopicFragment fragment ) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		MobclickAgent.onEvent( fragment.getActivity(), "HOT_POST_REFRESH" );
		fragment.loadTopics( true );
	}

	@Override
	public void onLoadMore() {
		MobclickAgent.onEvent( fragment.getActivity(), "HOT_POST_LOAD_MORE" );
		fragment.loadTopics( false );
	}
}
