/*
 * Binds the statistics fragment to its layout and arguments through the AndroidAnnotations
 * view-change notifier. onCreate reads the arguments and creates the adapters while its own
 * notifier is active, then restores the previous notifier. onViewCreated fires that notifier, and
 * onViewChanged binds the list and the empty-state image before calling setupPage. The content
 * view is kept so that findViewById can answer until onDestroyView clears it.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HeadToHeadAdapterFactory;
import com.calmeto.headline.adapter.PlayerNameAdapterFactory;
import com.calmeto.headline.adapter.PlayerResultAdapterFactory;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NBAStatisticsFragment_
    extends NBAStatisticsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static NbaStatisticsFragmentBuilder builder() {
        return new NbaStatisticsFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration inside initAdapters land on
        // it; restoring the old one afterwards leaves other components' notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the fields taken from the arguments are set before the
        // parent's onCreate runs.
        initAdapters(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_nba_statistics when the parent returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_nba_statistics, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // listView and noDataView must be bound before setupPage, which adds the footer to the
        // list.
        listView = ((XListView) hasViews.findViewById(R.id.qiudui));
        noDataView = ((ImageView) hasViews.findViewById(R.id.no_statistics));
        setupPage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged here, after the view exists, so the lookups find the inflated
        // layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    private void initAdapters(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        statsAdapter = HeadToHeadAdapterFactory.create(getActivity());
        awayRosterAdapter = PlayerResultAdapterFactory.create(getActivity());
        awayStatsAdapter = PlayerNameAdapterFactory.create(getActivity());
        homeRosterAdapter = PlayerResultAdapterFactory.create(getActivity());
        homeStatsAdapter = PlayerNameAdapterFactory.create(getActivity());
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Each key is copied only if present. A missing key leaves its field at the default, which
        // is 0 for ids, status and type, or null for names and logos.
        if (args!= null) {
            if (args.containsKey("hteam_id")) {
                homeTeamId = args.getLong("hteam_id");
            }
            if (args.containsKey("aname")) {
                awayName = args.getString("aname");
            }
            if (args.containsKey("status")) {
                status = args.getInt("status");
            }
            if (args.containsKey("contest_type")) {
                contestType = args.getInt("contest_type");
            }
            if (args.containsKey("hname")) {
                homeName = args.getString("hname");
            }
            if (args.containsKey("contest_id")) {
                contestId = args.getLong("contest_id");
            }
            if (args.containsKey("ateam_id")) {
                awayTeamId = args.getLong("ateam_id");
            }
            if (args.containsKey("hlogo")) {
                homeLogo = args.getString("hlogo");
            }
            if (args.containsKey("alogo")) {
                awayLogo = args.getString("alogo");
            }
        }
    }

}
