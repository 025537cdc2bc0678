/*
 * Click listener that forwards each click to onSearchClick on the MainFragment_ passed in, without
 * looking at the clicked view.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentSearchClickListener implements View.OnClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentSearchClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onClick(View view) {
        mainFragment.onSearchClick();
    }
    
}
