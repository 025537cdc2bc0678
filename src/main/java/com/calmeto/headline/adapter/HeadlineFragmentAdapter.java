/*
 * Backs a two-page ViewPager: a sticky-header page at position 0 and a curiosities page at 1.
 * showFragment re-attaches a fragment the FragmentManager already holds under its class-name tag,
 * or creates and adds a new one, then caches it by position. destroyItem detaches and commits, so
 * a page leaving the pager keeps its instance and tag and comes back through the attach branch.
 * The tab handlers cast the cached fragment for positions 0 and 1, so they expect that page to
 * have been instantiated first.
 */
package com.calmeto.headline.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.fragment.CuriositiesFragment;
import com.calmeto.headline.fragment.CuriositiesFragment_;
import com.calmeto.headline.fragment.StickyHeaderFragment;
import com.calmeto.headline.fragment.StickyHeaderFragment_;
import com.umeng.analytics.MobclickAgent;

public class HeadlineFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Filled by showFragment; the tab methods take their fragments from here.
     */
    private final SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();
    private FragmentManager fragmentManager;

    public HeadlineFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        // Fixed at two; for any other position createFragment builds another sticky-header page.
        return 2;
    }

    private String getTagName(int position) {
        return position == 0 ? StickyHeaderFragment.class.getSimpleName() :
                (position == 1 ? CuriositiesFragment.class.getSimpleName() : "");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    private BaseFragment createFragment(int position) {
        return  position == 0 ? StickyHeaderFragment_.builder().build() :
                (position == 1 ? CuriositiesFragment_.builder().build():
                        StickyHeaderFragment_.builder().build());
    }

    public BaseFragment showFragment(final ViewGroup container, final int position){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        String fragmentTag = getTagName(position);
        Logger.debug("fragmentTag执行一次了" + position);
        BaseFragment fragement = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if(fragement == null) {
            fragement = createFragment(position);
            ft.add(container.getId(), fragement, fragmentTag).commitAllowingStateLoss();
        } else {
            // Undoes the detach done in destroyItem so the fragment's view is created again in the
            // pager.
            ft.attach(fragement).commitAllowingStateLoss();
        }
        fragments.put(position, fragement);
        return fragement;
    }

    /**
     * Needs the page at position to be in the cache; position 0 resets the scroll position,
     * position 1 reloads data, and each logs its own analytics event. Other positions are ignored.
     */
    public void refreshTab(int position) {
        if(position == 0) {
            StickyHeaderFragment fragment = (StickyHeaderFragment) fragments.get(position);
            fragment.resetScrollPosition();
            MobclickAgent.onEvent(HeadLineApp.initComponents(), "TAB_TOP_CLICK");
        } else if(position == 1) {
            CuriositiesFragment fragment = (CuriositiesFragment) fragments.get(position);
            fragment.refreshData();
            MobclickAgent.onEvent(HeadLineApp.initComponents(), "FUNNEWS");
        }
    }

    /**
     * Same dispatch as refreshTab, but both pages scroll to the top and the logged events differ.
     */
    public void onTabSwitch(int position) {
        if(position == 0) {
            StickyHeaderFragment fragment = (StickyHeaderFragment) fragments.get(position);
            fragment.scrollToTop();
            MobclickAgent.onEvent(HeadLineApp.initComponents(), "SWITCHER_HEAD");
        } else if(position == 1) {
            CuriositiesFragment fragment = (CuriositiesFragment) fragments.get(position);
            fragment.scrollToTop();
            MobclickAgent.onEvent(HeadLineApp.initComponents(), "SWITCHER_FUN");
        }
    }

    /**
     * Returns false for every position.
     */
    public boolean onTabReselected(int position) {
        if(position == 0) {
            StickyHeaderFragment fragment = (StickyHeaderFragment) fragments.get(position);
            fragment.isRefreshing();
        } else if(position == 1) {
            CuriositiesFragment fragment = (CuriositiesFragment) fragments.get(position);
            fragment.isRefreshing();
        }
        return false;
    }

    public BaseFragment getFragment(int position) {
        // Falls back to position 0 when position is negative or not below the number of cached
        // fragments.
        position = position < 0 || position >= fragments.size()? 0:position;
        return fragments.get( position);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return showFragment(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((BaseFragment)object).commitAllowingStateLoss();
    }
}
