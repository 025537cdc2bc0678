/*
 * Click handler that holds the generated news-details activity and calls exitDetail on every
 * click.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class NewsDetailsHeaderBackClickListener implements OnClickListener {
	final NewsDetailsActivity_ activity;
	NewsDetailsHeaderBackClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.exitDetail();
	}
}
