/*
 * Binds HotContestsActivity to its layout and dependencies. onCreate injects the app and adapter,
 * then sets activity_hot_contests. Each setContentView call notifies the injector, so
 * onViewChanged finds the views, wires the header clicks and calls initViews. refresh() is
 * overridden to run the base refresh 300 ms later on the main thread.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.ScoreListAdapter;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class HotContestsActivity_ extends HotContestsActivity implements
                                                                    HasViews,
                                                                    OnViewChangedListener
{
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed refresh runs on the UI thread whichever thread
     * calls refresh().
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // This activity's notifier is current while init_ and super.onCreate run, so the listener
        // registration in init_ lands on it; the previous notifier is restored before the layout
        // is set.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout fires onViewChanged and so initViews. The adapter must already exist
        // from init_, because initViews hands it to the list.
        setContentView(R.layout.activity_hot_contests);
    }

    private void init_(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        app = HeadLineApp_.getInstance();
        adapter = ScoreListAdapter.create(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    /**
     * Every call is deferred by 300 ms, including the first one from initViews. Calls made at 0 ms
     * and 100 ms each run the base refresh, at 300 ms and 400 ms.
     */
    @Override
    public void refresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HotContestsActivity_.super.refresh();
            }
        }, 300L);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyView = ((ImageView) hasViews.findViewById(R.id.iv_empty_view));
        refreshList = ((PullToRefreshStickyList) hasViews.findViewById(R.id.stickSwipeList_upcoming_events));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        refreshIcon = ((ImageView) hasViews.findViewById(R.id.header_refresh_icon));
        // Header views are optional; each is touched only if the layout contains its id.
        if (titleView!=null)
            titleView.setText(Html.fromHtml(getString(R.string.hot_contests)));
        if (refreshIcon != null) {
            refreshIcon.setOnClickListener(new ReloadClickListener(this));
        }
        View view = hasViews.findViewById(R.id.header_left_icon);
        if (view != null) {
            view.setOnClickListener(new RefreshClickListener(this));
        }
        // Called last because it uses refreshList, which is looked up just above.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below API level 5 (Eclair) the platform does not route Back to onBackPressed, so
                // the first press is forwarded by hand; on later levels super handles it.
                if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (event.getRepeatCount() == 0)) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
