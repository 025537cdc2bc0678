/*
 * Builds and caches the pages of a match screen, passing each page the contest, team and chat
 * details taken in the constructor as fragment arguments. instantiateItem goes through
 * showFragment, which first asks the FragmentManager for a fragment tagged with the page's class
 * name, so one surviving a restored state is reused, and otherwise creates and adds a new one.
 * Either way the fragment is stored by position in a SparseArray that getItem and getFragment
 * read; both return null for positions not yet shown.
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
import com.calmeto.headline.fragment.ChatFragment;
import com.calmeto.headline.fragment.ChatFragment_;
import com.calmeto.headline.fragment.LivingFragment;
import com.calmeto.headline.fragment.LivingFragment_;
import com.calmeto.headline.fragment.StatisticsFragment;
import com.calmeto.headline.fragment.StatisticsFragment_;
import com.calmeto.headline.fragment.TeamFragment;
import com.calmeto.headline.fragment.TeamFragment_;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.EventListData.ContestEntity;

/**
 * Up to four match pages: live, statistics, lineup and chat. Chat is dropped when the chatRoom
 * preference is not 1.
 */
public class EventItemFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Position-to-fragment cache, written only by showFragment.
     */
    private final SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();
    private FragmentManager fragmentManager;
    private long contestId;
    private String hTeamName;
    private String aTeamName;
    private long hTeamId;
    private long aTeamId;
    private int contestType;
    private int roomId;
    private String time;

    public EventItemFragmentAdapter(FragmentManager fm, long contestId, ContestEntity.HTEntity hTeamName, ContestEntity.ATEntity aTeamName, int contest_type, int room_id, String time) {
        super(fm);
        this.fragmentManager = fm;
        this.contestId = contestId;
        // Keeps only the name and t_id of each team entity; both entities must be non-null.
        this.hTeamName = hTeamName.name;
        this.aTeamName = aTeamName.name;
        this.hTeamId = hTeamName.t_id;
        this.aTeamId = aTeamName.t_id;
        this.contestType = contest_type;
        this.roomId = room_id;
        this.time = time;
    }

    @Override
    public int getCount() {
        // Read on every call. The default of 1 gives all four pages.
        return PreferenceUtils.getInt("chatRoom",1) == 1 ? 4 : 3;
    }

    private String getTagName(int position) {
        // Tags are the class simple names, so the lookup in showFragment matches by page class;
        // positions past 3 get the empty tag.
        return position == 0 ? LivingFragment.class.getSimpleName() :
                (position == 1 ? StatisticsFragment.class.getSimpleName() :
                        (position == 2 ? TeamFragment.class.getSimpleName() :
                                (position == 3 ? ChatFragment.class.getSimpleName() : "")));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns only cached fragments; nothing is created here.
        return fragments.get(position);
    }

    private BaseFragment createFragment(int position) {
        // Any position above 3 falls back to a statistics page built with the same arguments as
        // position 1.
        return  position == 0 ? LivingFragment_.createBuilder().arg("contest_id", contestId).arg("contest_type", contestType).build() :
                (position == 1  ? StatisticsFragment_.builder().arg("contest_id", contestId).arg("contest_type", contestType).arg("hname", hTeamName).arg("aname", aTeamName).arg("hteam_id", hTeamId)
                        .arg("ateam_id", aTeamId).build() :
                        (position == 2 ? TeamFragment_.builder().arg("contest_id", contestId).arg("hname", hTeamName).arg("aname", aTeamName).build() :
                        (position == 3 ? ChatFragment_.builder().arg("room_id", roomId).arg("time", time).build() : StatisticsFragment_.builder().arg("contest_id", contestId).arg("contest_type", contestType).arg("hname", hTeamName).arg("aname", aTeamName).
                                arg("hteam_id", hTeamId).arg("ateam_id", aTeamId).build())));
    }

    public BaseFragment getFragment(int position) {
        // The bound is the number of cached fragments, not the page count: with positions 0 and 1
        // cached, a request for 3 returns position 0.
        position = position < 0 || position >= fragments.size()? 0:position;
        return fragments.get( position);
    }

    public BaseFragment showFragment(final ViewGroup container, final int position){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        String fragmentTag = getTagName(position);
        Logger.debug("fragmentTag执行一次了" + position);
        BaseFragment fragement = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        // A fragment found by tag is neither re-added nor attached here; only its cache entry is
        // refreshed.
        if(fragement == null) {
            fragement = createFragment(position);
            // The container id decides where the fragment's view goes; commitAllowingStateLoss
            // avoids the exception a plain commit throws after the host's state has been saved.
            ft.add(container.getId(), fragement, fragmentTag).commitAllowingStateLoss();
        }
        fragments.put(position, fragement);
        return fragement;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Pages are built here rather than through getItem, which only reads the cache.
        return showFragment(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().detach((BaseFragment)object);
    }

    @Override
    public String toString() {
        // Lists every constructor value except the FragmentManager.
        return "EventItemFragmentAdapter{" +
                "contestId=" + contestId +
                ", hTeamName='" + hTeamName + '\'' +
                ", aTeamName='" + aTeamName + '\'' +
                ", hTeamId=" + hTeamId +
                ", aTeamId=" + aTeamId +
                ", contestType=" + contestType +
                ", roomId=" + roomId +
                ", time='" + time + '\'' +
                '}';
    }
}
