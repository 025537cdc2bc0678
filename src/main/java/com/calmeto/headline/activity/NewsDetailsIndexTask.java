package com.calmeto.headline.activity;

/**
 * When run, scrolls to the bottom offset captured at construction (the superclass scrollToBottom).
 */
class NewsDetailsIndexTask implements Runnable {
	final NewsDetailsActivity_ activity;

	final int index;

	NewsDetailsIndexTask(NewsDetailsActivity_ _activity, int _index) {
		activity = _activity;
		index = _index;
	}

	@Override
	public void run() {
		NewsDetailsActivity_.callSuperScrollToBottom(activity, index);
	}
}
