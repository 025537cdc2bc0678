/*
 * Handles pull-down and pull-up on the event list. A pull-down shows the last refresh time and
 * takes one of three paths. It reloads from the stored cursors when needsReload is set or the list
 * is empty. It closes the header when canLoadMore is off. Otherwise it requests from a time based
 * on the first contest. A pull-up requests from a time based on the last contest. Page 10 uses
 * fetchEvents with a date-time and a scrollState, other pages use loadEvents with a date one day
 * away.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.OnPullRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class EventListRefreshListener
	implements OnPullRefreshListener<StickyListHeadersListView> {

	final EventListFragment fragment;

	EventListRefreshListener(
			final EventListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(final PullToRefreshBase<StickyListHeadersListView> refreshView) {
		String lastRefreshTime = UpdateTimeUtils
				.getLastUpdated("key_uut");
		// The label is replaced only when a time was saved under key_uut. Otherwise the loading
		// layout keeps its current label.
		if (!StringUtils.isEmpty(lastRefreshTime)) {
			fragment.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
					lastRefreshTime);
		}
		// Clearing scrolledToTop lets the scroll listener trigger its automatic bottom load again.
		fragment.scrolledToTop = false;
		// needsReload or an empty list restarts from fbCursor and bbCursor, not from a contest
		// time.
		if (fragment.needsReload || fragment.contests.size() == 0) {
			if (fragment.currentPage == 10) {
				fragment.scrollState = 0;
				fragment.fetchEvents(false, fragment.fbCursor,
						fragment.bbCursor);
			} else
				fragment.loadEvents(false, fragment.fbCursor,
						fragment.bbCursor, true);
		} else if (!fragment.canLoadMore){
			// Nothing earlier can be loaded, so the header is just closed with no request.
			fragment.listView.onRefreshComplete();
		} else if (fragment.contests != null && fragment.contests.size() > 0) {
			fragment.loadingBb = true;
			EventListData topEventListData = fragment.contests.get(0);
			// On page 10 the first contest's start time is kept and formatted with date and time.
			// Other pages subtract one day (24 * 3600000 ms) and keep only the date, so a first
			// contest on day D asks for day D-1.
			final String startTime = DateUtils.format(
					fragment.currentPage == 10 ? DateUtils.parse(topEventListData.contest.start_time) : DateUtils.parse(topEventListData
							.contest.start_time) - 24 * 3600000L,
					fragment.currentPage == 10 ? DateUtils.DATE_TIME_PATTERN
							: DateUtils.DATE_PATTERN);
			// Each branch sets its own scrollState before fetchEvents: 0 for the cursor reload, 1
			// here for the earlier load, 2 for later loads.
			if (fragment.currentPage == 10) {
			 	fragment.scrollState = 1;
			 	fragment.fetchEvents(false, startTime, startTime);
			} else {
			 	fragment.loadEvents(false, startTime, startTime, true);
			}
			// Reports an analytics event each time earlier contests are requested.
			MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_LIST_LOAD_EARLIER");
		}

	}

	@Override
	public void onPullUpToRefresh(final PullToRefreshBase<StickyListHeadersListView> refreshView) {
		// While fbRequested is set, a pull-up returns at once without closing the footer.
		if (fragment.fbRequested) {
			return;
		}

		// If refreshing is turned off or there are no contests, the footer is closed and no
		// request is made.
		if (!fragment.canRefresh || CollectionUtils.isEmpty(fragment.contests) ) {
			fragment.listView.onRefreshComplete();
		} else {
			EventListData bottomEvent = fragment.contests
					.get(fragment.contests.size() - 1);
			// Mirrors the pull-down. Page 10 keeps the last contest's own date-time, and other
			// pages add one day and ask for that date.
			final String newTime = DateUtils.format(
					fragment.currentPage == 10 ? DateUtils.parse(bottomEvent.contest.start_time) : DateUtils.parse(bottomEvent.contest.start_time) + 24 * 3600000L,
					fragment.currentPage == 10 ? DateUtils.DATE_TIME_PATTERN
							: DateUtils.DATE_PATTERN);
			if (fragment.currentPage == 10) {
				fragment.scrollState = 2;
				fragment.fetchEvents(true, newTime, newTime);
			} else {
				fragment.loadEvents(true, newTime, newTime, false);
			}
			MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_LIST_LOAD_MORE");
		}

	}
}
