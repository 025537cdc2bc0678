/*
 * Handles pull-to-refresh on the chat list by requesting a history page and then stopping the
 * refresh indicator; load-more does nothing.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class ChatRefreshListener implements PullRefreshListener {
	final ChatFragment fragment;

	ChatRefreshListener(ChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		// The first message's id anchors the history request; an empty list sends 0 instead.
		if(fragment.msgList.size() != 0){
			fragment.fetchHistoryMsg(fragment.msgList.get(0).getMsgId(), ChatFragment.HISTORY_PAGE);
		}else{
			fragment.fetchHistoryMsg(0L, ChatFragment.HISTORY_PAGE);
		}
		Logger.log("do_chat_refresh2");
		// stopRefresh runs as soon as fetchHistoryMsg returns, whatever that call's outcome.
		fragment.msgListView.stopRefresh();
	}

	@Override
	public void onLoadMore() {}
}
