/*
 * Handles a page of upcoming events for UpcomingEventsActivity, and every outcome, including a
 * retry, ends the refresh indicator. On success each event gets parsed start and end dates and its
 * live info joined into one string. A non-append load replaces both the in-memory list and the
 * local store; an append load only adds to the list. reserved stays true only when exactly 20
 * events arrive, so a shorter page ends paging.
 */
package com.calmeto.headline.activity;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.db.UpComingEventHelper;
import com.calmeto.headline.model.UpcomingEventsResponse;

class UpcomingEventsCallback implements AuthorRetryListener<UpcomingEventsResponse> {
  final boolean append;
  final UpcomingEventsActivity activity;

  UpcomingEventsCallback(UpcomingEventsActivity activity, boolean append) {
    super();
    this.activity = activity;
    this.append = append;
  }

  @Override
  public void onRetry() {
    activity.listView.onRefreshComplete();
  }

  @Override
  public void a(VolleyError error) {
    activity.listView.onRefreshComplete();
    Logger.debug("test111:" + error.toString());
  }

  @Override
  public void a(UpcomingEventsResponse response) {
    activity.listView.onRefreshComplete();
    if (response.isSuccess()) {
      List<UpComingEvent> ls = response.data.notices;
      if (!CollectionUtils.isEmpty(ls)) {
        for (UpComingEvent event : ls) {
          // UpcomingRefreshListener later reads start_time_date from the last event to build the
          // next append request.
          event.setStart_time_date(DateUtils.parseDate(event.start_time));
          event.setEnd_time_date(DateUtils.parseDate(event.end_time));
          List<String> lives = event.getLive_info();
          if (!CollectionUtils.isEmpty(lives)) {
            StringBuilder builder = new StringBuilder();
            for (String s : lives) {
              // Every item is followed by a comma, including the last; for example, ["a","b"]
              // becomes "a,b,".
              builder.append(s + ",");
            }
            event.live_info_str = builder.toString();
          }
        }
      }
      if (!append) {
        activity.events.clear();
        // The store is cleared before the save, so after a refresh it holds only this reply's
        // events.
        UpComingEventHelper.deleteAll();
        UpComingEventHelper.saveAll(ls);
      }
      // ls can be null here when the reply has no notices, so it is checked before addAll.
      if (ls != null) {
        activity.events.addAll(ls);
      }
      activity.adapter.setEvents(activity.events);
      activity.adapter.refresh();
      // 更新状态，是否还有新的,如果小于一页的最大数，说明新数据已经加载完成
      activity.reserved = CollectionUtils.isEmpty(ls) ? false : (ls.size() == 20);
    }
  }
}
