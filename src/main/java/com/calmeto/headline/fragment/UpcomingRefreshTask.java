/*
 * Timer job that asks the upcoming-events list to redraw. It runs off the UI thread and posts
 * `UpcomingAdapterRefreshRunnable` to the list view, so the adapter is notified on the UI thread.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.ObjectUtils;

import java.util.TimerTask;

class UpcomingRefreshTask extends TimerTask {
    final UpcomingEventFragment	fragment;

    @Override
    public void run() {
        // Skips ticks before the adapter exists.
        if (ObjectUtils.isNull(this.fragment.adapter)) {
            return;
        }

        this.fragment.pullToRefreshList.post(new UpcomingAdapterRefreshRunnable(this));
    }

    UpcomingRefreshTask(UpcomingEventFragment eventFragment) {
        this.fragment = eventFragment;
    }
}
