/*
 * Runnable that calls syncTags on its MainFragment_, on whatever thread or handler runs it.
 */
package com.calmeto.headline.fragment;

class MainFragmentSyncRunnable implements Runnable {
    
    final MainFragment_ mainFragment;
    
    MainFragmentSyncRunnable(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void run() {
        mainFragment.syncTags();
    }

}
