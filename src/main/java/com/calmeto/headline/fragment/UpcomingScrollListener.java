/*
 * Auto-loads the next upcoming-events page while scrolling. It tracks the index of the last
 * visible row and fires one paged load when that index reaches a set distance from the end of the
 * list.
 */
package com.calmeto.headline.fragment;

import android.widget.AbsListView;

import de.greenrobot.db.UpComingEvent;

class UpcomingScrollListener implements AbsListView.OnScrollListener {
    final UpcomingEventFragment	fragment;

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 10 with 6 rows visible gives last index 15.
        this.fragment.pendingOffset = firstVisibleItem + visibleItemCount - 1;
        // Work happens only when the last visible index changes; `visibleCount` holds the previous
        // value.
        if (this.fragment.pendingOffset == this.fragment.visibleCount) {
            return;
        }

        // Stored before the `refreshing` check, so an index reached during a load is consumed and
        // does not trigger once that load ends.
        this.fragment.visibleCount = this.fragment.pendingOffset;
        if (this.fragment.refreshing) {
            return;
        }

        // The index must match exactly; with 20 events and `rowLimit` 5, only last index 15 fires.
        if (this.fragment.visibleCount == this.fragment.events.size() - this.fragment.rowLimit && this.fragment.autoRefreshEnabled) {
            UpComingEvent lastEvent = this.fragment.events.get(this.fragment.events.size() - 1);
            this.fragment.loadEvents(lastEvent.start_time_date.longValue() / 1000L, true);
            // Marks this load as a background one so `UpcomingLoadCallback.onError` resets the
            // flag instead of showing a toast.
            this.fragment.hasLoaded = true;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {}

    UpcomingScrollListener(UpcomingEventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
