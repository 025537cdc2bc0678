package com.calmeto.headline.activity;

import com.calmeto.headline.model.ObjectResponse;

/**
 * When run, shows the successful area comment result captured at construction.
 */
class NewsDetailsDataTask implements Runnable {
	final NewsDetailsActivity_ activity;
	final ObjectResponse data;

	NewsDetailsDataTask(NewsDetailsActivity_ _activity, ObjectResponse _data) {
		activity = _activity;
		data = _data;
	}

	@Override
	public void run() {
		activity.showAreaCommentSuccess(data);
	}

}
