/*
 * Fills CuriositiesFragment with its app, adapter and views, then starts it. onCreate sets
 * headLineApp and a NewsAdapter_ before the base onCreate runs. onCreateView inflates
 * fragment_curiosities when the base returns no view, and onViewCreated fires onViewChanged, which
 * binds the list, sets its item click and calls initListView. onRefreshFinished is delayed 700 ms
 * on the main thread before the base version stops the animation.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.NewsAdapter_;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 趣闻Fragment
 */
public final class CuriositiesFragment_ extends CuriositiesFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier eventBusHolder = new OnViewChangedNotifier();

    public CuriositiesFragment_() {
    }

    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in injectFields attaches to it,
        // then restores the previous one after the base onCreate.
        OnViewChangedNotifier previousEventBus = OnViewChangedNotifier.replaceNotifier(eventBusHolder);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousEventBus);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.headLineApp = HeadLineApp_.getInstance();
        // Set before the base onCreate, so initListView later finds an adapter ready.
        this.adapter = NewsAdapter_.create(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the base onCreateView returns null, and inflated without attaching to
            // the container.
            rootView = inflater.inflate(R.layout.fragment_curiosities, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventBusHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Null if rootView is missing or the id is absent; the click listener is then skipped.
        listView = (XListView) hasViews.findViewById(R.id.xlv_curiosity_items);
        if (listView != null) {
            listView.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Passes the raw list position on; onItemClicked applies the minus-one shift
                    // and the clamping.
                    CuriositiesFragment_.this.onItemClicked(position);
                }

            }
            );
        }
        // Runs on every view creation, so each new view gets the list set up again, the cache
        // shown and a refresh started.
        initListView();
    }

    /**
     * Main-looper handler, so the delayed finish always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 刷新完成
     *
     * @param firstLoad 刷新类型 true：下拉刷新 false：加载更多
     */
    @Override
    public void onRefreshFinished(final boolean firstLoad) {
        // The animation stops and refreshing goes false only 700 ms after the call, so refreshData
        // still skips during that window.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                CuriositiesFragment_.super.onRefreshFinished(firstLoad);
            }

        }, 700);
    }

    /**
     * Entry point for creating the fragment through its builder.
     */
    public static CuriositiesFragmentBuilder builder() {
        return new CuriositiesFragmentBuilder();
    }

    // Lets CuriositiesDelayedLoadRunnable run the base callback without posting again.
    static void callSuperOnRefreshFinished(CuriositiesFragment_ fragment, boolean firstLoad) {
        fragment.superOnRefreshFinished(firstLoad);
    }

    /**
     * The super call can only be made from this instance, so the static helper goes through this
     * private method.
     */
    private void superOnRefreshFinished(boolean firstLoad) {
        super.onRefreshFinished(firstLoad);
    }

}
