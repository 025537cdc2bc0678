/*
 * Preloads the next headline page while the user scrolls, before the end of the list is reached.
 */
package com.calmeto.headline.fragment;

import android.widget.AbsListView;

import com.calmeto.androidbasecore.util.log.Logger;

import de.greenrobot.db.Headline;

import java.util.Date;

class StickyHeaderScrollListener implements AbsListView.OnScrollListener {
	final StickyHeaderFragment fragment;

	StickyHeaderScrollListener(StickyHeaderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Index of the last visible row; for example, first row 10 with 8 rows visible gives 17.
		fragment.position = firstVisibleItem + visibleItemCount - 1;
		// offset keeps the last position handled, so a repeated callback for the same row requests
		// nothing.
		if (fragment.position != fragment.offset) {
			fragment.offset = fragment.position;
			// With 60 headlines and a pageSize of 10, reaching row 50 requests the page after the
			// last headline, with its time given in seconds.
			if (!fragment.loadingMore && fragment.offset == fragment.headlines.size() - fragment.pageSize
					&& fragment.autoRefresh) {
				// 预加载要在autorefresh==true时
				Headline lastHeadline = fragment.headlines.get(fragment.headlines.size() - 1);
				Date date = new Date(lastHeadline.getPublic_time());
				// Marks the request as a preload, so the load callback's failure path skips its
				// toast.
				fragment.hasLoaded = true;
				Logger.log("头条列表预加载一次");
				fragment.loadDataFromNet(date.getTime() / 1000, false);
			}
		}
	}
}
