/*
 * Editor-action listener that runs the activity's doSearch when the keyboard's search action
 * fires.
 */
package com.calmeto.headline.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

class SearchNewsEditorActionListener implements OnEditorActionListener {
	final SearchNewsActivity activity;

	SearchNewsEditorActionListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Any other action returns false, which leaves it to the default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.doSearch();
			handled = true;
		}
		return handled;
	}
}
