/*
 * Maps pull gestures on the message list to requestMessages. true reloads and replaces the list,
 * and false fetches the next page.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;

class MessageRefreshListener implements PullRefreshListener {
	final CBSCommunityMsgActivity activity;

	MessageRefreshListener( CBSCommunityMsgActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestMessages( true );
	}

	@Override
	public void onLoadMore() {
		activity.requestMessages( false );
	}
}
