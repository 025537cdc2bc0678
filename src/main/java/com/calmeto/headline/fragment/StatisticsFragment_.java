/*
 * Hooks StatisticsFragment into the Android lifecycle with the AndroidAnnotations view helpers.
 * onCreate reads the fragment arguments into the parent's fields and creates the list adapter;
 * onCreateView inflates fragment_statistics unless the parent returns a view; onViewCreated fires
 * onViewChanged, which binds listView and emptyView and then calls setupViews. loadDataFromDb is
 * overridden so the cached lineup draw runs on the main thread after a delay instead of during
 * setupViews.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.ScoresAdapterImpl;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StatisticsFragment_ extends StatisticsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Swapped in as the current notifier during onCreate so the listener registration in init_
     * lands on it; the previous notifier is put back afterwards.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public static StatisticsFragmentBuilder builder() {
        return new StatisticsFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // Created in onCreate, before onViewChanged leads to setupViews, which passes it to
        // setAdapter.
        listAdapter = ScoresAdapterImpl.newInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_statistics, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((XListView) hasViews.findViewById(R.id.statistics_list));
        emptyView = ((ImageView) hasViews.findViewById(R.id.no_statistics));
        setupViews();
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    /**
     * Each field is set only when its key is present; a missing key leaves the Java default, 0 for
     * the ids and type, null for the names.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("ateam_id")) {
                awayTeamId = args_.getLong("ateam_id");
            }
            if (args_.containsKey("hname")) {
                homeName = args_.getString("hname");
            }
            if (args_.containsKey("aname")) {
                awayName = args_.getString("aname");
            }
            if (args_.containsKey("contest_id")) {
                contestId = args_.getLong("contest_id");
            }
            if (args_.containsKey("contest_type")) {
                contestType = args_.getInt("contest_type");
            }
            if (args_.containsKey("hteam_id")) {
                homeTeamId = args_.getLong("hteam_id");
            }
        }
    }

    // runs the load on the main thread one second later
    @Override
    public void loadDataFromDb(long contestId) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    // Reads the contestId parameter captured by the Runnable. Any exception from
                    // the draw is caught here and not passed on, leaving the footer as far as it
                    // got.
                    StatisticsFragment_.super.loadDataFromDb(contestId);
                } catch (Exception e) {
                }
            }
        };
        handler_.postDelayed(runnable, 1000L);
    }

}
