/*
 * Subclass that wires UpcomingEventFragment to its arguments and views. onCreate runs init under
 * its own view-change notifier, so app, adapter and fromArguments exist before the parent's
 * onCreate. onCreateView inflates the layout when the parent returns none. onViewCreated then
 * notifies, which looks up the list and runs setUpList. scrollToTopAndRefresh is deferred by 300
 * ms on the main looper.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.EventsAdapterFactory;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpcomingEventFragment_
    extends UpcomingEventFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * scrollToTopAndRefresh.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void init(Bundle savedInstanceState) {
        // Registers with whichever notifier is installed at this moment, which onCreate has
        // swapped to onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
        app = HeadLineApp_.getInstance();
        adapter = EventsAdapterFactory.create(getActivity());
    }

    // Lets the delayed runnable run the parent implementation instead of posting again.
    static void callSuperScrollToTopAndRefresh(UpcomingEventFragment_ fragment_) {
        fragment_.superScrollToTopAndRefresh();
    }

    private void injectArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("from")) {
                fromArguments = args_.getBoolean("from");
            }
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Each call posts a new runnable after 300 ms. Calls are not merged, so two quick calls
        // both run.
        handler.postDelayed(new UpcomingLoadRunnable(this), 300l);
    }

    @Override
    public View findViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups then return
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The replace and restore around init make the static registration land on this fragment's
        // notifier, then put the previous notifier back.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_upcoming_events without attaching it. The container
        // still supplies the layout params.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // setUpList uses pullToRefreshList, so the lookup must come first.
        pullToRefreshList = ((PullToRefreshStickyList) hasViews.findViewById(R.id.stickSwipeList_upcoming_events));
        setUpList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after the parent's onViewCreated means findViewById already sees rootView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void superScrollToTopAndRefresh() {
        super.scrollToTopAndRefresh();
    }

}
