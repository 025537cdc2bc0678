/*
 * Timer task that posts UpcomingRefreshRunnable to the list view whenever the activity has an
 * adapter. A Timer runs on its own thread, and the adapter must only be notified on the UI thread.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.ObjectUtils;

import java.util.TimerTask;

class UpcomingRefreshTimerTask extends TimerTask {
  final UpcomingEventsActivity activity;

  UpcomingRefreshTimerTask(UpcomingEventsActivity upcomingEventsActivity) {
    super();
    this.activity = upcomingEventsActivity;
  }

  @Override
  public void run() {
    if (!ObjectUtils.isNull(activity.adapter)) {
      activity.listView.post(new UpcomingRefreshRunnable(this));
    }
  }
}
