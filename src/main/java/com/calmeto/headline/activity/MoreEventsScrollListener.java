/*
 * Preloads the next page while scrolling. When the last visible position sits preloadCount rows
 * before the end of events, the page after the last event's id is requested.
 */
package com.calmeto.headline.activity;

import android.widget.AbsListView;

class MoreEventsScrollListener implements AbsListView.OnScrollListener {

	final MoreEventsActivity activity;

	MoreEventsScrollListener(MoreEventsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first 10 and visible 5 give 14, so with 20 events and preloadCount 6 loading
		// starts. The stored offset stops repeated triggers at the same position.
		activity.currentPage = firstVisibleItem + visibleItemCount - 1;
		if (activity.currentPage != activity.offset) {
			activity.offset = activity.currentPage;
			if(!activity.refreshing){
				if (activity.offset == activity.events.size() - activity.preloadCount && activity.pendingLoad) {
					long offset = activity.events.get(activity.events.size() - 1).getId();
					activity.loadEvents(offset, activity.searchKey, true);
				}
			}
		}
	}
}
