/*
 * Binds UpcomingEventsActivity to its layout through AndroidAnnotations. Before super.onCreate it
 * sets the app, creates the adapter with EventsAdapterFactory and reads the "from" extra. Setting
 * the layout then fires onViewChanged, which finds the header and the sticky list, sets the title,
 * hooks the left icon and calls setupViews. This order means the adapter exists before setupViews
 * attaches it to the list. A new intent reads the extras again.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.EventsAdapterFactory;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class UpcomingEventsActivity_ extends UpcomingEventsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The adapter has to exist here, because setupViews and loadCachedEvents use it later.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
        adapter = EventsAdapterFactory.create(this);
        loadCashEvents();
    }

    /**
     * Reads only the "from" flag and then calls onReady; without an extras bundle neither happens.
     */
    private void loadCashEvents() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("from")) {
                // A missing key leaves fromMain at its earlier value, which is false on first
                // creation.
                fromMain = extras_.getBoolean("from");
            }
            onReady();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ registers on it, then restores the
        // previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged, and with it setupViews, after super.onCreate has finished.
        setContentView(R.layout.activity_upcoming_events);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A new intent from onNewIntent reaches here, so the "from" flag follows the latest
        // intent.
        loadCashEvents();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerTitle = ((TextView) hasViews.findViewById(R.id.header_title));
        listView = ((PullToRefreshStickyList) hasViews.findViewById(R.id.stickSwipeList_upcoming_events));
        if (headerTitle!= null) {
            // Html.fromHtml lets the title string carry inline markup.
            headerTitle.setText(Html.fromHtml(getString(R.string.title_upcoming_event)));
        }
        View view_leftIcon = hasViews.findViewById(R.id.header_left_icon);
        if (view_leftIcon!= null) {
            // The click listener on the left header icon gets this activity so it can call back
            // into it.
            view_leftIcon.setOnClickListener(new UpcomingEventsClickListener(this));
        }
        // Runs only after listView has been looked up, since setupViews configures it.
        setupViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair, a first back press is routed to onBackPressed by hand, so returnToMain
        // still runs there.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

}
