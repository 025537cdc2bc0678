/*
 * Subclass of EventListFragment that fills its fields and views through the AndroidAnnotations
 * notifier and delays list refreshes. onCreate installs its own OnViewChangedNotifier, registers
 * this instance, reads arguments, sets the app instance and a ScoreListAdapter, then restores the
 * previous notifier. onCreateView keeps the root view that findViewById searches. onViewCreated
 * notifies listeners, so onViewChanged binds the empty image and sticky list and calls
 * setupListView. refreshList posts the parent's refresh to the main looper, while loadDeferred
 * calls it at once.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.ScoreListAdapter;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EventListFragment_
        extends EventListFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so a delayed refresh runs on the UI thread whichever thread calls
     * refreshList.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
        headLineApp = HeadLineApp_.getInstance();
        eventAdapter = ScoreListAdapter.create(getActivity());
    }

    public static EventListFragmentBuilder builder() {
        return new EventListFragmentBuilder();
    }

    /**
     * Copies the boolean under "from" into sortedFlag; with no arguments or no such key,
     * sortedFlag keeps whatever value it already had.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("from")) {
                sortedFlag = args.getBoolean("from");
            }
        }
    }

    // Runs the parent's refresh on the main thread after a 300 ms delay.
    @Override
    public void refreshList() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The qualified super call reaches EventListFragment's refreshList; an unqualified
                // call would resolve to this override and post again each time, never refreshing.
                EventListFragment_.super.refreshList();
            }
        }, 300L);
    }

    // Lets DeferredEventLoader run the parent's refresh without posting again.
    void loadDeferred() {
        super.refreshList();
    }

    @Override
    public View findViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, so lookups outside that window
        // find no view.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes initFields register this instance with injectionHelper instead of the
        // current global notifier; the previous notifier is put back once the parent's onCreate
        // has run.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on every onViewCreated, so a rebuilt view gets fresh references and setupListView
        // runs again on them.
        emptyImage = ((ImageView) hasViews.findViewById(R.id.iv_empty_view));
        listView = ((PullToRefreshStickyList) hasViews.findViewById(R.id.stickSwipeList_upcoming_events));
        setupListView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyViewChanged((HasViews) this);
    }
}
