package com.calmeto.headline.activity;

/**
 * When run, plays the video at the index captured at construction.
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
		activity.playVideo(index);
	}
}
