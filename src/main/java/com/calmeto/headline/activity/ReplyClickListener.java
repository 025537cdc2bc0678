/*
 * Click handler holding the generated news-details activity; each click calls onShare.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ReplyClickListener implements OnClickListener {
	final NewsDetailsActivity_ activity;
	ReplyClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.onShare();
	}
}
