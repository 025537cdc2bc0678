/*
 * Calls `refresh()` on `HotContestsActivity_` when run, for whatever schedules it to run later.
 */
package com.calmeto.headline.activity;

class DelayedLoadRunnable implements Runnable {
    final HotContestsActivity_ activity;

    DelayedLoadRunnable(HotContestsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
