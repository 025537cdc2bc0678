/*
 * Runnable that refreshes the feedback reply list after a user reply is sent, reaching the adapter
 * through the listener's activity.
 */
package com.calmeto.headline.activity;

class FeedbackNotifyRunnable implements Runnable {
	
	final FeedbackSyncRefreshListener listener;

	FeedbackNotifyRunnable(FeedbackSyncRefreshListener param) {
		listener = param;
	}

	@Override
	public void run() {
		listener.activity.replyAdapter.notifyDataSetChanged();
	}
}
