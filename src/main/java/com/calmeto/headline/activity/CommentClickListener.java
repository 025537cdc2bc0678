/*
 * Click handler that holds the generated news-details activity and, on any click, calls its
 * sendComment method.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CommentClickListener implements OnClickListener {
	final NewsDetailsActivity_ activity;

	CommentClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendComment();
	}
}
