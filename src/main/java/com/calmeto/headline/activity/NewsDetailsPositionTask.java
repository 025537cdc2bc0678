package com.calmeto.headline.activity;

/**
 * When run, selects the position fixed at construction on the activity.
 */
class NewsDetailsPositionTask implements Runnable {
	final NewsDetailsActivity_ activity;
	final int position;

	NewsDetailsPositionTask(NewsDetailsActivity_ _activity, int _position) {
		activity = _activity;
		position = _position;
	}

	@Override
	public void run() {
		activity.selectPosition(position);
	}

}
