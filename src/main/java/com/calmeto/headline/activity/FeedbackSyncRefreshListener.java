/*
 * Reacts to conversation sync results by posting work to the activity's handler, so list updates
 * run on that handler's thread. A received developer reply refreshes the list and scrolls to the
 * newest row. A sent user reply only refreshes the list.
 */
package com.calmeto.headline.activity;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

class FeedbackSyncRefreshListener implements Conversation.SyncListener {

	final FeedbackActivity activity;

	FeedbackSyncRefreshListener(FeedbackActivity act) {
		activity = act;
	}

	@Override
	public void onReceiveDevReply(List<DevReply> list) {
		activity.handler.post(new FeedbackScrollToEndRunnable(this));
	}

	@Override
	public void onSendUserReply(List<Reply> list) {
		activity.handler.post(new FeedbackNotifyRunnable(this));
	}
}
