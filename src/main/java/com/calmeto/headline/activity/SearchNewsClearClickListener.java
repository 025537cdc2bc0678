/*
 * Clear-history click handler: it wipes the stored search history through SearchHistory, then
 * hides the history list and shows the no-result view in its place.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.calmeto.headline.utils.SearchHistory;

class SearchNewsClearClickListener implements OnClickListener {
	final SearchNewsActivity activity;

	SearchNewsClearClickListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		SearchHistory.clearHistory();
		activity.historyList.setVisibility(View.GONE);
		activity.noResultView.setVisibility(View.VISIBLE);
	}
}
