/*
 * Builds the pages of a match screen: a live page at 0, a statistics page at 1, and a chat page at
 * 2 that exists only while the chatRoom preference is 1. The constructor copies team names, logos,
 * ids, status and chat details out of the two team entities, and createFragment passes them to
 * each page as arguments. showFragment reuses a fragment the FragmentManager holds under the
 * page's class-name tag or adds a new one, then caches it by position for getItem and getFragment.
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
import com.calmeto.headline.fragment.NABLivingFragment;
import com.calmeto.headline.fragment.NABLivingFragment_;
import com.calmeto.headline.fragment.NBAStatisticsFragment;
import com.calmeto.headline.fragment.NBAStatisticsFragment_;
import com.calmeto.headline.utils.PreferenceUtils;

import de.greenrobot.db.EventListData.ContestEntity;

public class NBAEventItemFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Position-keyed cache, written only by showFragment.
     */
    private final SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();
    private FragmentManager fragmentManager;
    private long contestId;
    private String hTeamName;
    private String aTeamName;
    private String hLogo;
    private String aLogo;
    private long hTeamId;
    private long aTeamId;
    private int contestType;
    private int roomId;
    private String time;
    private int status;

    public NBAEventItemFragmentAdapter(FragmentManager fm, long contestId, ContestEntity.HTEntity hTeamName,
                                       ContestEntity.ATEntity aTeamName, int contest_type, int room_id, String time, int status) {
        super(fm);
        this.fragmentManager = fm;
        this.contestId = contestId;
        // Both team entities must be non-null; name, logo and t_id are read from each.
        this.hTeamName = hTeamName.name;
        this.aTeamName = aTeamName.name;
        this.hLogo = hTeamName.logo;
        this.aLogo = aTeamName.logo;
        this.hTeamId = hTeamName.t_id;
        this.aTeamId = aTeamName.t_id;
        this.contestType = contest_type;
        this.roomId = room_id;
        this.time = time;
        this.status = status;
    }

    @Override
    public int getCount() {
        // The default of 1 keeps the chat page; the preference is read on every call.
        return PreferenceUtils.getInt("chatRoom", 1) == 1 ? 3 : 2;
    }

    private String getTagName(int position) {
        // Position 3 or higher gets the empty tag.
        return position == 0 ? NABLivingFragment.class.getSimpleName() :
                (position == 1 ? NBAStatisticsFragment.class.getSimpleName() :
                        (position == 2 ? ChatFragment.class.getSimpleName() : ""));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    private BaseFragment createFragment(int position) {
        // The live and statistics pages both receive status; only the statistics page receives the
        // logos and team ids. Positions past 2 fall back to a statistics page without the logos or
        // status.
        return position == 0 ? NABLivingFragment_.builder().arg("contest_id", contestId)
                .arg("contest_type", contestType)
                .arg("hname", hTeamName)
                .arg("aname", aTeamName)
                .arg("status", status)
                .build():
                (position == 1  ? NBAStatisticsFragment_.builder()
                                .arg("contest_id", contestId)
                                .arg("contest_type", contestType)
                                .arg("hname", hTeamName)
                                .arg("aname", aTeamName).arg("hlogo", hLogo).arg("alogo", aLogo)
                                .arg("hteam_id", hTeamId)
                                .arg("ateam_id", aTeamId)
                                .arg("status", status).build() :

                        (position == 2 ? ChatFragment_.builder().arg("room_id", roomId).arg("time", time).build() : NBAStatisticsFragment_.builder().arg("contest_id", contestId)
                                .arg("contest_type", contestType)
                                .arg("hname", hTeamName)
                                .arg("aname", aTeamName)
                                .arg("hteam_id", hTeamId)
                                .arg("ateam_id", aTeamId).build()));
    }

    public BaseFragment getFragment(int position) {
        // Clamped by the number of cached fragments: with only position 0 cached, any other
        // request returns that page.
        position = position < 0 || position >= fragments.size() ? 0 : position;
        return fragments.get(position);
    }

    public BaseFragment showFragment(final ViewGroup container, final int position) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        String fragmentTag = getTagName(position);
        Logger.debug("fragmentTag执行一次了" + position);
        BaseFragment fragement = (BaseFragment) fragmentManager.findFragmentByTag(fragmentTag);
        // A fragment already present under the tag, as after a state restore, is cached without
        // being added again.
        if (fragement == null) {
            fragement = createFragment(position);
            // commitAllowingStateLoss avoids the exception a plain commit throws after the host's
            // state is saved.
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
        fragmentManager.beginTransaction().detach((BaseFragment) object);
    }

}
