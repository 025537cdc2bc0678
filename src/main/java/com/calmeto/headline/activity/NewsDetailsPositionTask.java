package com.calmeto.headline.activity;

/**
 * When run, scrolls to the offset fixed at construction (the superclass scrollTo).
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
		NewsDetailsActivity_.callSuperScrollTo(activity, position);
	}

}
