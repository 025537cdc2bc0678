/*
 * Implements the conversation sync callbacks with empty bodies. Neither received developer replies
 * nor sent user replies cause any change here.
 */
package com.calmeto.headline.activity;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.DevReply;
import com.umeng.fb.model.Reply;

import java.util.List;

class FeedbackSyncListener implements Conversation.SyncListener {

	final FeedbackActivity activity;

	FeedbackSyncListener(FeedbackActivity act) {
		activity = act;
	}

	@Override
	public void onReceiveDevReply(List<DevReply> list) {
	}

	@Override
	public void onSendUserReply(List<Reply> list) {
	}
}
