/*
 * Runnable that refreshes the feedback list and selects the last row, count minus 1, which is the
 * newest reply because row 0 is the greeting.
 */
package com.calmeto.headline.activity;

class FeedbackScrollToEndRunnable implements Runnable {
	final FeedbackSyncRefreshListener listener;

	FeedbackScrollToEndRunnable(FeedbackSyncRefreshListener param) {
		listener = param;
	}

	@Override
	public void run() {
		listener.activity.replyAdapter.notifyDataSetChanged();
		listener.activity.replyList.setSelection(listener.activity.replyAdapter
				.getCount() - 1);
	}
}
