/*
 * Subclass of HeadlineFragment that supplies headLineApp and vp_container and starts tab setup
 * once the view exists. onCreate swaps in its own OnViewChangedNotifier so that initFields
 * registers this instance with it, then restores the previous notifier after the parent's
 * onCreate. onCreateView inflates fragment_headlines_main when the parent gives no view, and keeps
 * that view as the root for findViewById. onViewCreated notifies, and onViewChanged binds the
 * pager and calls setupTabs.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HeadlineFragment_
        extends HeadlineFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

        // Set in onCreate, before setupTabs uses it to reach the event bus.
        headLineApp = HeadLineApp_.getInstance();
    }

    public static HeadlineFragmentBuilder builder() {
        return new HeadlineFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_headlines_main, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById gives null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vp_container = ((ViewPager) hasViews.findViewById(R.id.vp_container));
        // Runs on every onViewCreated, so a rebuilt view gets a new adapter and page listener.
        setupTabs();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyViewChanged((HasViews) this);
    }
}
