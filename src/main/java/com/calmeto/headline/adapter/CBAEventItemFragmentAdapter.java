/*
 * Pages a match screen between a news page and, when the chatRoom preference is 1 (its default), a
 * chat page. instantiateItem goes through showFragment, which reuses a fragment the
 * FragmentManager already holds under its class-name tag or else creates and adds one, and then
 * records it in a SparseArray keyed by position. getItem and getFragment read only that array, so
 * they return null for a position that has not been shown yet.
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
import com.calmeto.headline.fragment.CBAnewsFragment;
import com.calmeto.headline.fragment.CBAnewsFragment_;
import com.calmeto.headline.fragment.ChatFragment;
import com.calmeto.headline.fragment.ChatFragment_;
import com.calmeto.headline.utils.PreferenceUtils;

public class CBAEventItemFragmentAdapter extends FragmentPagerAdapter {
    private final SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();
    private FragmentManager fragmentManager;
    private String time;
    private long contestId;
    private int roomId;

    public CBAEventItemFragmentAdapter(FragmentManager fm, long contestId, int roomId, String time) {
        super(fm);
        this.fragmentManager = fm;
        this.time = time;
        this.contestId = contestId;
        this.roomId = roomId;
    }

    @Override
    public int getCount() {
        // Read on every call, so a preference change alters the page count the next time the
        // ViewPager asks.
        return PreferenceUtils.getInt("chatRoom",1) == 1 ? 2 : 1;
    }

    private String getTagName(int position) {
        return position == 0 ? CBAnewsFragment.class.getSimpleName():
                (position == 1 ? ChatFragment.class.getSimpleName() : "");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    private BaseFragment createFragment(int position) {
        // Any position other than 1 builds a news page with the contest id.
        return  position== 0 ? CBAnewsFragment_.builder().arg("contest_id", contestId).build() :
                (position== 1  ? ChatFragment_.builder().arg("room_id", roomId).arg("time", time).build() : CBAnewsFragment_.builder().arg("contest_id", contestId).build());
    }

    public BaseFragment getFragment(int position) {
        // Out-of-range positions fall back to 0, judged by how many fragments are cached: with two
        // cached, position 5 returns the page at 0.
        position = position < 0 || position >= fragments.size()? 0:position;
        return fragments.get( position);
    }

    public BaseFragment showFragment(final ViewGroup container, final int position){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        String fragmentTag = getTagName(position);
        Logger.debug("fragmentTag执行一次了" + position);
        BaseFragment fragement = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if(fragement == null) {
            fragement = createFragment(position);
            // commitAllowingStateLoss lets the add run even after the host's state has been saved,
            // in which case the add can be lost on restore.
            ft.add(container.getId(), fragement, fragmentTag).commitAllowingStateLoss();
        }
        fragments.put(position, fragement);
        return fragement;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        return showFragment(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((BaseFragment)object);
    }
}
