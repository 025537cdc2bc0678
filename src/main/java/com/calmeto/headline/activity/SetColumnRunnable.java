package com.calmeto.headline.activity;

/**
 * When run, calls refreshColumns on the activity.
 */
class SetColumnRunnable implements Runnable {

    final SetColumnActivity_ activity;

    SetColumnRunnable(SetColumnActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshColumns();
    }
}
