/*
 * Redraws the upcoming events list by calling notifyDataSetChanged on the adapter of the task's
 * activity.
 */
package com.calmeto.headline.activity;

class UpcomingRefreshRunnable implements Runnable {
  final UpcomingRefreshTimerTask task;

  UpcomingRefreshRunnable(UpcomingRefreshTimerTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.activity.adapter.notifyDataSetChanged();
  }
}
