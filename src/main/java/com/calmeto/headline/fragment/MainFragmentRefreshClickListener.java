/*
 * Click listener that forwards each click to onRefreshClick on the MainFragment_ passed in,
 * without looking at the clicked view.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentRefreshClickListener implements View.OnClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentRefreshClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onClick(View view) {
        mainFragment.onRefreshClick();
    }
}
