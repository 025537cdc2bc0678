package com.calmeto.headline.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the search box: once it is emptied, the search history is shown again in place of the
 * results.
 */
class SearchNewsTextChangedListener implements TextWatcher {
	final SearchNewsActivity activity;

	SearchNewsTextChangedListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s == null || s.toString().trim().length() == 0) {
			activity.showResultList();
		}
	}
}
