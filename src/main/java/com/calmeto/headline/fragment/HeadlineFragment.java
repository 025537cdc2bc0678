/*
 * Hosts a ViewPager of headline tabs and reacts to tab taps sent on the app's event bus. setupTabs
 * needs vp_container and headLineApp set first; it registers with the bus, attaches a
 * HeadlineFragmentAdapter and page listener, and restores the saved tab. onDestroy unregisters
 * from the bus. Tap events switch the page or hand the switch to the adapter. Double taps refresh
 * a tab that isTabLoaded reports as not loaded, and hidden-state changes are passed on to the
 * child at currentTab.
 */
package com.calmeto.headline.fragment;

import android.support.v4.view.ViewPager;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.adapter.HeadlineFragmentAdapter;
import com.calmeto.headline.event.SwitcherTabDoubleTapEvent;
import com.calmeto.headline.event.SwitcherTabTapEvent;
import com.calmeto.headline.utils.PreferenceUtils;

public class HeadlineFragment extends BaseFragment {

    private HeadlineFragmentAdapter mAdapter;
    ViewPager vp_container;
    HeadLineApp headLineApp;
    /**
     * Read by onHiddenChanged to pick which child fragment hears hidden changes; starts at page 0.
     */
    int currentTab = 0;

    void setupTabs() {
        headLineApp.getEventBus().register(this);
        mAdapter = new HeadlineFragmentAdapter(getChildFragmentManager());
        vp_container.setAdapter(mAdapter);
        setPageListener();

        // Only the two keys below move the pager; the default "showHeadlines" or any other value
        // returns early, leaving page 0 and skipping getFragment.
        String cacheTab = PreferenceUtils.getString("tab_key", "showHeadlines");
        int cacheTabPos = 0;
        switch (cacheTab){
            case "showHeadlineFirst":
                cacheTabPos = 0;
                break;
            case "showHeadlineSecond":
                cacheTabPos = 1;
                break;
            default:
                return;
        }
        vp_container.setCurrentItem(cacheTabPos);
        // Called only for its effect on the adapter; the returned fragment is not used.
        mAdapter.getFragment(cacheTabPos);
    }

    public boolean isTabLoaded(int position) {
        return mAdapter.onTabReselected(position);
    }

    void setPageListener() {
        vp_container.setOnPageChangeListener(new HeadlinePageChangeListener(this));
    }

    @Override
    public void onDestroy() {
        headLineApp.getEventBus().unregister(this);
        super.onDestroy();
    }

    public void onEvent(SwitcherTabDoubleTapEvent event) {
        Logger.d("SwitcherTabDoubleTapEvent");
        if (!ObjectUtils.isNull(event)) {
            int select = event.eventId;
            // The index must lie in [0, getCount()); with 3 tabs, eventId 3 or -1 is ignored, and
            // an in-range tab is refreshed only when isTabLoaded is false.
            if (select >= 0 && select < mAdapter.getCount() && !isTabLoaded(select)) {
                mAdapter.refreshTab(select);
            }
        }

    }

    public void onEvent(SwitcherTabTapEvent event) {
        Logger.d("SwitcherTabTapEvent");
        if (!ObjectUtils.isNull(event)) {
            int select = event.eventId;
            if (select >= 0 && select < mAdapter.getCount()) {
                // An empty message means a plain page change; any text instead lets the adapter
                // handle the switch.
                if (StringUtils.isEmpty(event.eventMsg)) {
                    vp_container.setCurrentItem(select);
                } else {
                    mAdapter.onTabSwitch(select);
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.i("onhidden current:", currentTab);
        // The null check on the first call keeps a missing child for currentTab from being called.
        if (mAdapter != null && mAdapter.getFragment(currentTab) != null)
            mAdapter.getFragment(currentTab).onHiddenChanged(hidden);
    }

}
