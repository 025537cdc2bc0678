package com.calmeto.headline.fragment;

/**
 * Runs the base finishLoading later, with the refresh flag fixed at construction.
 */
class MessPagerLoadRunnable implements Runnable {
    final MessPagerFragment_ fragment;
    final boolean            refresh;
    
    MessPagerLoadRunnable(MessPagerFragment_ fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }
    
    @Override
    public void run() {
        fragment.superFinishLoading(refresh);
    }
}
