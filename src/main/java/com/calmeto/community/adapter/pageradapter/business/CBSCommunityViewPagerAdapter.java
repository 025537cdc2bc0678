/*
 * Two-page community pager: position 0 is the hot topic list and any other position is the
 * community page, and each is found again by a fixed tag.
 */
package com.calmeto.community.adapter.pageradapter.business;

import android.support.v4.app.FragmentManager;

import com.pellezo.librarybase.BaseFragment;
import com.calmeto.community.adapter.pageradapter.CBSBaseFragmentPagerAdapter;
import com.calmeto.community.ui.CBSCommunityFragment;
import com.calmeto.community.ui.CBSHotTopicFragment;

public class CBSCommunityViewPagerAdapter extends CBSBaseFragmentPagerAdapter {


    public CBSCommunityViewPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm, pageCount);
    }

    @Override
    protected String getFragmentTag(int position) {
        String tag = "";
        // Only positions 0 and 1 have tags; any other position returns the initial value.
        switch (position) {
            case 0:
                tag = "topic_list";
                break;
            case 1:
                tag = "community";
                break;
        }

        return tag;
    }

    @Override
    protected BaseFragment createFragment(int index) {
        // Every index other than 0 gets a community fragment.
        return index == 0 ? new CBSHotTopicFragment() : new CBSCommunityFragment();
    }

}
