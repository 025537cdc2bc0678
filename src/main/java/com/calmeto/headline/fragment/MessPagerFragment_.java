/*
 * Wires MessPagerFragment into the fragment lifecycle in the AndroidAnnotations style. onCreate
 * registers this fragment with its own view notifier, reads the tab index and calls initFields
 * before the base onCreate. onCreateView falls back to the message_list layout, and onViewCreated
 * fires the notifier, whose onViewChanged binds listView and calls setupListView. finishLoading is
 * rerouted through a main-looper handler.
 */
package com.calmeto.headline.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("InflateParams")
public final class MessPagerFragment_
    extends MessPagerFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    /**
     * Main-looper handler, so the indicator work in finishLoading is posted onto the main thread
     * whatever thread calls it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this fragment's own during init_, so the registration
        // made there lands on notifier. The previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.message_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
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
        // Arguments must come first because initFields chooses the adapter by tabIndex. Without a
        // "current" key, tabIndex stays 0, the first tab.
        readArguments_();
        initFields();
    }

    public static MessPagerFragmentBuilder builder() {
        return new MessPagerFragmentBuilder();
    }

    private void readArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("current")) {
                tabIndex = args_.getInt("current");
            }
        }
    }

    @Override
    public void finishLoading(final boolean isRefresh) {
        // Stopping the indicator is posted rather than run directly, so it happens later on the
        // main thread.
        handler.post(new MessPagerLoadRunnable(this, isRefresh));
    }

    // Runs the base implementation; called from the runnable posted to the main thread.
    void superFinishLoading(boolean isRefresh) {
        super.finishLoading(isRefresh);
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after onViewCreated notifies, and setupListView needs listView bound first.
        listView = ((XListView) hasViews.findViewById(R.id.xlst_msg));
        setupListView();
    }

}
