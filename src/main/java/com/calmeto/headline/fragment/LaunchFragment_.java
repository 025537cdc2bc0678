/*
 * Subclass of LaunchFragment that fills app and imagesAdapter, binds the launch views, wires the
 * skip area and starts view setup. onCreate swaps in its own OnViewChangedNotifier so that
 * initFields registers this instance with it, then restores the previous one after the parent's
 * onCreate. onCreateView inflates the launch layout when the parent gives no view, and keeps that
 * view for findViewById. onViewCreated then triggers onViewChanged, which binds five views and
 * calls setupViews.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.LauncherImagesAdapter_;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LaunchFragment_
        extends LaunchFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private void initFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);

        app = HeadLineApp_.getInstance();
        // Created in onCreate, so it exists before setupImages sets it on the pager.
        imagesAdapter = LauncherImagesAdapter_.create(getActivity());
    }

    public static LaunchFragmentBuilder builder() {
        return new LaunchFragmentBuilder();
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
            this.rootView = inflater.inflate(R.layout.launch, container, false);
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
        skipLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_skip));
        coverView = ((ImageView) hasViews.findViewById(R.id.iv_cover));
        indicator = ((CirclePageIndicator) hasViews.findViewById(R.id.cpi_pagerIndicator));
        skipSecondsView = ((TextView) hasViews.findViewById(R.id.tv_skip_seconds));
        pager = ((ViewPager) hasViews.findViewById(R.id.vp_launcher));
        // The click listener is attached only when the layout has the skip area; a tap goes to
        // skipAd.
        if (skipLayout != null) {
            skipLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    LaunchFragment_.this.skipAd();
                }

            });
        }
        // Runs after all five views are bound, because setupViews and the methods it calls use
        // pager, indicator, coverView and skipLayout.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyViewChanged((HasViews) this);
    }
}
