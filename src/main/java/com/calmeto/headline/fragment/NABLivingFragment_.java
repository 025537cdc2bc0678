/*
 * Wires NABLivingFragment into the lifecycle in the AndroidAnnotations style. onCreate routes
 * listener registration to this fragment's notifier, reads the contest arguments and creates
 * horizontalAdapter, all before the base onCreate. onCreateView inflates fragment_living when the
 * base returns no view. onViewCreated fires the notifier, and onViewChanged binds the view fields
 * and then calls initViews, which depends on them.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.SimpleNewsAdapter;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NABLivingFragment_
    extends NABLivingFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view returned by onCreateView; findViewById searches inside it.
     */
    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier makes the registration in init_ land on notifier. The
        // previous one is put back after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_living, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so lookups after destruction return null rather than
        // stale views.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged((HasViews) this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are copied into fields before any view exists, so initViews later sees the
        // status, contest type and team names.
        readArguments_();
        horizontalAdapter = SimpleNewsAdapter.create(getActivity());
    }

    public static NABLivingFragmentBuilder builder() {
        return new NABLivingFragmentBuilder();
    }

    /**
     * Each key is optional. A missing "status", "contest_type" or "contest_id" leaves 0, and a
     * missing "hname" or "aname" leaves that name null. With no bundle at all, every one of these
     * fields keeps its default.
     */
    private void readArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("status")) {
                status = args_.getInt("status");
            }
            if (args_.containsKey("aname")) {
                awayName = args_.getString("aname");
            }
            if (args_.containsKey("hname")) {
                homeName = args_.getString("hname");
            }
            if (args_.containsKey("contest_type")) {
                contestType = args_.getInt("contest_type");
            }
            if (args_.containsKey("contest_id")) {
                contestId = args_.getLong("contest_id");
            }
        }
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, so lookups return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        livingList = ((XListView) hasViews.findViewById(R.id.living_list));
        reportListLayout = ((LinearLayout) hasViews.findViewById(R.id.fb_report_list_layout));
        reportLayout = ((LinearLayout) hasViews.findViewById(R.id.report_layout));
        reportItem = ((LinearLayout) hasViews.findViewById(R.id.report_item));
        reportList = ((ListView) hasViews.findViewById(R.id.fb_report_list));
        livingLayout = ((LinearLayout) hasViews.findViewById(R.id.living_layout));
        no_living = ((ImageView) hasViews.findViewById(R.id.no_living));
        reportlist_title = ((TextView) hasViews.findViewById(R.id.reportlist_title));
        // Called after binding because initViews configures livingList.
        initViews();
    }

}
