/*
 * Pull handlers for the upcoming events list. Pulling down reloads from 0 without appending.
 * Pulling up appends the events after the last loaded one when reserved allows and the list is not
 * empty; otherwise it only closes the indicator.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.stickyheaderpullrefreshlistview.OnRefreshListener2;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;

import de.greenrobot.db.UpComingEvent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class UpcomingRefreshListener implements
    OnRefreshListener2<StickyListHeadersListView> {
  final UpcomingEventsActivity activity;

  UpcomingRefreshListener(UpcomingEventsActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
    activity.loadEvents(0, false);
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
    if (activity.reserved && !CollectionUtils.isEmpty(activity.events)) {
      UpComingEvent event = activity.events.get(activity.events.size() - 1);
      // The long start_time_date is divided by 1000 with integer division; for example, 1234567
      // becomes 1234.
      activity.loadEvents(event.start_time_date / 1000, true);
    } else { // 没有更多了
      activity.listView.onRefreshComplete();
    }
  }
}
