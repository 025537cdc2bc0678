/*
 * Broadcast receiver that calls showMessagePoint on its MainFragment_ for every broadcast it gets.
 * It never reads the intent, so only its registration decides what triggers it.
 */
package com.calmeto.headline.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainFragmentReceiver extends BroadcastReceiver {
    
    final MainFragment_ mainFragment;
    
    MainFragmentReceiver(MainFragment_ mainFragment) {
        super();
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        mainFragment.showMessagePoint();
    }
}
