/*
 * Click listener that forwards each click to onAddColumnClick on the MainFragment_ it was built
 * with; it ignores which view was clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentLoadClickListener implements View.OnClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentLoadClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }
    
    @Override
    public void onClick(View view) {
        mainFragment.onAddColumnClick();
    }
    
}
