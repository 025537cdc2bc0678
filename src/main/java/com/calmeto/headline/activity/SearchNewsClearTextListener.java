/*
 * Click handler that empties the search box text, then asks the activity to show its result list.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SearchNewsClearTextListener implements OnClickListener {
	final SearchNewsActivity activity;

	SearchNewsClearTextListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchEdit.getEditText().setText("");
		activity.showResultList();
	}
}
