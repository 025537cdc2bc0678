/*
 * Click handler that holds the generated news-details activity and calls scrollToCommentsSection
 * on every click, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class FavoriteClickListener implements OnClickListener {
	final NewsDetailsActivity_ activity;

	FavoriteClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.scrollToCommentsSection();
	}

}
