/*
 * Re-runs a past search when a history row is tapped. The keyword fills the box with the cursor at
 * its end, and the history list hides. A full-screen loading dialog appears, a first-page search
 * starts, and a SEARCHNEWS analytics event is logged.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calmeto.headline.utils.DialogHelper;
import com.umeng.analytics.MobclickAgent;

class SearchNewsItemClickListener implements OnItemClickListener {
	final SearchNewsActivity activity;

	SearchNewsItemClickListener(SearchNewsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String keyword = activity.historyAdapter.getHistoryAt(position);
		// The keyword is stored on the activity first, because the search below reads it from
		// there.
		activity.keyword = keyword;
		activity.searchEdit.getEditText().setText(keyword);
		activity.searchEdit.getEditText().setSelection(keyword.length());
		activity.historyList.setVisibility(View.GONE);
		activity.loadingDialog = DialogHelper.showFullScreenLoading(activity);
		activity.loadingDialog.show();
		// Times of 0 and a false flag, unlike the load-more path, which passes the stored times
		// and true.
		activity.searchNews(0L, 0L, activity.keyword, false);
		MobclickAgent.onEvent(activity, "SEARCHNEWS");
	}
}
