/*
 * Item-click handler for the generated news-details activity. It forwards only the clicked
 * position to onRecommendItemClick, dropping the parent, view and row id.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class NewsDetailsItemClickListener implements OnItemClickListener {
	final NewsDetailsActivity_ activity;
	NewsDetailsItemClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.onRecommendItemClick(position);
	}
}
