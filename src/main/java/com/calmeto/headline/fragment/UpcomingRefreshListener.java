/*
 * Drives loads from the pull-to-refresh list. A pull down reloads from the start and shows the
 * last update time; a pull up requests the page after the last loaded event, while paging is
 * enabled and rows exist.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.OnPullRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;

import de.greenrobot.db.UpComingEvent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class UpcomingRefreshListener implements OnPullRefreshListener<StickyListHeadersListView> {
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<StickyListHeadersListView> pullToRefreshBase) {
        String label = UpdateTimeUtils.getLastUpdated("key_uut");
        // The label is set only when a stored time exists; otherwise the proxy keeps its current
        // label.
        if (!StringUtils.isEmpty(label)) {
            this.fragment.pullToRefreshList.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        }

        this.fragment.loadEvents(0L, false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<StickyListHeadersListView> pullToRefreshBase) {
        // A pull up during a load in flight returns at once and starts no second request.
        if (this.fragment.refreshing) {
            return;
        }

        if (this.fragment.autoRefreshEnabled && !CollectionUtils.isEmpty(this.fragment.events)) {
            UpComingEvent lastEvent = this.fragment.events.get(this.fragment.events.size() - 1);
            // Start times are in milliseconds and the cursor is in seconds, so 90,500 ms becomes
            // 90.
            this.fragment.loadEvents(lastEvent.start_time_date.longValue() / 1000L, true);
        } else {
            // Ends the pull-up indicator right away, since no request will complete it.
            this.fragment.pullToRefreshList.onRefreshComplete();
            return;
        }
    }

    final UpcomingEventFragment	fragment;

    UpcomingRefreshListener(UpcomingEventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
