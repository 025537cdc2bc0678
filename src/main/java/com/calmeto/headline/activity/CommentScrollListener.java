/*
 * Starts loading the next comment page when the list reaches its end and the activity says more
 * pages exist.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

class CommentScrollListener implements PullScrollListener{
	final CommentActivity activity;
	
	CommentScrollListener(CommentActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrolling(View view) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if (activity.hasMore) {
			// True when the last item is in view, e.g. 30 items with 10 visible from index 20;
			// this can fire on each such scroll callback.
			if (totalItemCount - visibleItemCount == firstVisibleItem) {
				activity.listView.startLoadMore();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
