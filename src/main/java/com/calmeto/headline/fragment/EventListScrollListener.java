/*
 * Watches scrolling of the event list. When the last visible row sits exactly pageSize rows before
 * the end, it asks for the contests after the bottom one, much as a pull-up does.
 */
package com.calmeto.headline.fragment;

import android.widget.AbsListView;

import com.calmeto.androidbasecore.util.DateUtils;

import de.greenrobot.db.EventListData;

class EventListScrollListener
    implements AbsListView.OnScrollListener
{

    final EventListFragment fragment;

    EventListScrollListener(final EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(final AbsListView view, final int first, final int visible, final int total) {
        // lastCount is the index of the last visible row: first 12 and visible 8 give 19. Work is
        // done only when this index changes, so repeated callbacks at one position trigger
        // nothing.
        fragment.lastCount = (first + visible) - 1;
        if (fragment.lastCount != fragment.offset) {
        	fragment.offset = fragment.lastCount;
            // Needs canRefresh, no fbRequested, scrolledToTop false, and the index exactly
            // pageSize short of the list size. With 40 contests and pageSize 10, the trigger is
            // index 30.
            if (fragment.canRefresh && !fragment.fbRequested && fragment.offset == fragment.contests.size() - fragment.pageSize
            		&& !fragment.scrolledToTop) {
            	EventListData bottomEvent = fragment.contests.get(fragment.contests.size() - 1);
    			// Next day in DATE_PATTERN; page 10 uses the bottom contest's own time in
    			// DATE_TIME_PATTERN instead, as the pull-up in EventListRefreshListener does.
    			final String newTime = DateUtils.format(
    					DateUtils.parse(bottomEvent.contest.start_time) + 24 * 3600000L,
    					DateUtils.DATE_PATTERN);
    			// Page 10 sets scrollState 2 and asks from the bottom contest's date-time. The
    			// next-day date computed above is used only on the other pages.
    			if (fragment.currentPage == 10) {
    				fragment.scrollState = 2;
    				final String bottomTime = DateUtils.format(
    						DateUtils.parse(bottomEvent.contest.start_time), DateUtils.DATE_TIME_PATTERN);
    				fragment.fetchEvents(true, bottomTime, bottomTime);
    			} else {
    				fragment.loadEvents(true, newTime, newTime, false);
    			}
    			// fetchFlag is set after either kind of request is issued.
    			fragment.fetchFlag = true;
            }
        }
        // lastPosition records the first visible row on every callback, even when nothing is
        // loaded.
        fragment.lastPosition = first;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }
}
