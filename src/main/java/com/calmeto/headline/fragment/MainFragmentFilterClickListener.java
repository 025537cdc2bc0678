/*
 * Click listener that forwards each click to onFilterClick on the MainFragment_ given at
 * construction; the clicked view is not read.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentFilterClickListener implements View.OnClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentFilterClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onClick(View view) {
        mainFragment.onFilterClick();
    }
}
