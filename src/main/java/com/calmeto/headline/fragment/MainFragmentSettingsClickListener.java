/*
 * Click listener that forwards each click to onSubscriptClick on the MainFragment_ passed in; the
 * clicked view is not used.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentSettingsClickListener implements View.OnClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentSettingsClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onClick(View view) {
        mainFragment.onSubscriptClick();
    }
    
}
