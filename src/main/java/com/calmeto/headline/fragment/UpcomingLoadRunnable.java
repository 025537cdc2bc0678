/*
 * Runs the fragment's super scroll-to-top-and-refresh path through `UpcomingEventFragment_`.
 */
package com.calmeto.headline.fragment;

class UpcomingLoadRunnable implements Runnable {
    @Override
    public void run() {
        UpcomingEventFragment_.callSuperScrollToTopAndRefresh(this.fragment);
    }

    final UpcomingEventFragment_	fragment;

    UpcomingLoadRunnable(UpcomingEventFragment_ eventFragment) {
        this.fragment = eventFragment;
    }
}
