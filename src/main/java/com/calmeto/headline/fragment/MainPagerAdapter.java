/*
 * Pager adapter that serves a fixed number of pages, creating each page as a PagerFragment tied to
 * the owning MainFragment.
 */
package com.calmeto.headline.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.widget.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    
    final MainFragment mainFragment;
    /**
     * Assigned only in the constructor, so the pager always reports this many pages.
     */
    private int        pageCount;
    
    public MainPagerAdapter(MainFragment mainFragment, FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.mainFragment = mainFragment;
        this.pageCount = pageCount;
    }
    
    // Returns a fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        Logger.log("MainFragmentPagerAdapter getItem position:" + position);
        
        // Each call builds a new fragment from the position and the owning MainFragment.
        return PagerFragment.newInstance(position, mainFragment);
    }
    
    @Override
    public String makeFragmentName(int viewId, long id) {
        // The name comes from id alone and viewId is ignored; for example, id 3 gives
        // "android:switcher:3" for any view.
        return "android:switcher:" + id;
    }
    
    // Returns the number of pages to display
    @Override
    public int getCount() {
        return pageCount;
    }
}
