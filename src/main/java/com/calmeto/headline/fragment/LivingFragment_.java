/*
 * Binds LivingFragment to the fragment_living layout through the OnViewChangedNotifier mechanism.
 * In onCreate, initBase registers this fragment as a view listener, reads contest_type and
 * contest_id from the arguments, and creates the header and live adapters before any view exists.
 * onCreateView inflates the layout unless the superclass already returned a view. onViewCreated
 * then notifies the listener, so onViewChanged looks up the views and calls init. findViewById
 * resolves against the root view and returns null after onDestroyView.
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
import com.calmeto.headline.adapter.LiveListAdapter;
import com.calmeto.headline.adapter.SimpleNewsAdapter;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LivingFragment_
        extends LivingFragment
        implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The current notifier is swapped so that registerOnViewChangedListener in initBase
        // attaches to this fragment's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initBase(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The superclass view wins when present; otherwise fragment_living is inflated without
        // attaching to the container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_living, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {

        // Clearing the root view makes findViewById return null once the view is destroyed.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field gets the view with its id, or null if the layout lacks it.
        reportListLayout = ((LinearLayout) hasViews.findViewById(R.id.fb_report_list_layout));
        reportLayout = ((LinearLayout) hasViews.findViewById(R.id.report_layout));
        reportItem = ((LinearLayout) hasViews.findViewById(R.id.report_item));
        reportListTitle = ((TextView) hasViews.findViewById(R.id.reportlist_title));
        noLiving = ((ImageView) hasViews.findViewById(R.id.no_living));
        livingList = ((XListView) hasViews.findViewById(R.id.living_list));
        reportList = ((ListView) hasViews.findViewById(R.id.fb_report_list));
        livingLayout = ((LinearLayout) hasViews.findViewById(R.id.living_layout));
        // init runs only after the lookups, because it uses livingList.
        init();
    }

    @Override
    public View findViewById(int id) {
        return rootView_ == null ? null : rootView_.findViewById(id);
    }

    private void initBase(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        headAdapter =SimpleNewsAdapter.create(getActivity());
        // Created in onCreate so livingAdapter exists before loadLiving or fillHeader attach it.
        livingAdapter = LiveListAdapter.create(getActivity());
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Missing keys leave contestType and contestId at 0.
            if (args_.containsKey("contest_type")) {
                contestType = args_.getInt("contest_type");
            }
            if (args_.containsKey("contest_id")) {
                contestId = args_.getLong("contest_id");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for every listener on this notifier, including this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LivingFragmentBuilder createBuilder() {
        return new LivingFragmentBuilder();
    }
}
