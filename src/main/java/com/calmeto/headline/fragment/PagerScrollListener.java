/*
 * Watches the news list's scrolling. It starts load-more automatically near the end of the list,
 * and saves the refresh time when a touch scroll begins.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

class PagerScrollListener implements PullScrollListener {
	final PagerFragment fragment;

	PagerScrollListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrolling(View view) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// offset is the index of the last visible item. With firstVisibleItem 10 and 6 items
		// visible it is 15. The check below runs only when that index differs from extraCount.
		fragment.offset = firstVisibleItem + visibleItemCount - 1;
		if (fragment.offset != fragment.extraCount) {
			fragment.extraCount = fragment.offset;
			// start loading more when the last visible item is five or fewer from the end
			if (!fragment.loadingData && fragment.autoLoad
					&& fragment.extraCount >= fragment.newsBriefs.size() - 5) {
				fragment.ready = true;
				fragment.newsListView.startLoadMore();
			}
		}

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
			fragment.saveRefreshTime();
		}

	}

}
