package com.calmeto.headline.activity;

import com.calmeto.headline.model.ObjectResponse;

/**
 * When run, hands the comment page captured at construction to the superclass onCommentsLoaded.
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
		NewsDetailsActivity_.callSuperOnCommentsLoaded(activity, data);
	}

}
