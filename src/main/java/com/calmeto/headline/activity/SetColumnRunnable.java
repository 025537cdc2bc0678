package com.calmeto.headline.activity;

/**
 * When run, calls initColumns on the activity (reloads both lists).
 */
class SetColumnRunnable implements Runnable {

    final SetColumnActivity_ activity;

    SetColumnRunnable(SetColumnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initColumns();
    }
}
