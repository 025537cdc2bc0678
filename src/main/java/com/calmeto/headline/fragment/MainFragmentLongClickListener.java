/*
 * Long-click listener that calls onLongClickAction on the MainFragment_ it was built with.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class MainFragmentLongClickListener implements View.OnLongClickListener {
    
    final MainFragment_ mainFragment;
    
    MainFragmentLongClickListener(MainFragment_ mainFragment) {
        this.mainFragment = mainFragment;
    }

	@Override
	public boolean onLongClick(View v) {
		
		mainFragment.onLongClickAction();
		
		// Returning true consumes the long press, so Android does not also deliver a normal click
		// for it.
		return true;
	}
}
