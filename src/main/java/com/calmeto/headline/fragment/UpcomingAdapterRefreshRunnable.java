/*
 * Tells the upcoming-events adapter to redraw. It is posted by `UpcomingRefreshTask` so the call
 * runs on the list view's UI thread.
 */
package com.calmeto.headline.fragment;

class UpcomingAdapterRefreshRunnable implements Runnable {
    @Override
    public void run() {
        this.task.fragment.adapter.notifyDataSetChanged();
    }

    final UpcomingRefreshTask	task;

    UpcomingAdapterRefreshRunnable(UpcomingRefreshTask refreshTask) {
        this.task = refreshTask;
    }
}
