/*
 * Binds MoreHeadlineActivity to its layout and intent extras. onCreate makes injectionHelper the
 * current notifier, registers this activity with it and reads the extras, runs the parent
 * onCreate, puts the previous notifier back, and then sets the layout. Each setContentView
 * overload notifies injectionHelper, which calls onViewChanged to look up the list, title and back
 * icon and then call setupList. Extras are read again whenever setIntent runs, which includes
 * onNewIntent.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class MoreHeadlineActivity_
    extends MoreHeadlineActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static MoreHeadlineActivityIntent createIntentBuilder(Context context)
    {
        return new MoreHeadlineActivityIntent(context);
    }

    private void initInjection(Bundle savedInstanceState)
    {
        // The registration goes to injectionHelper because it is the current notifier at this
        // point in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("searchKey"))
                searchKey = bundle.getString("searchKey");
            // This runs whenever the intent has any extras, even without searchKey, and searchKey
            // then keeps its earlier value.
            showAndLoad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The returned notifier is kept so that it can be put back once super.onCreate has
        // finished.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_moreheadline);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // onBackPressed only exists from API level 5, so on older devices the first back press
        // (repeat count 0) calls it here. The event still goes on to the parent afterwards.
        if(SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        listView = (XListView)hasViews.findViewById(R.id.headline_list);
        titleView = (TextView)hasViews.findViewById(R.id.header_title);
        View view = hasViews.findViewById(R.id.header_left_icon);
        // If the layout has no header icon, the back click is left unset and nothing fails.
        if(view != null)
            view.setOnClickListener(new MoreHeadlineClickListener(this));
        setupList();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reading the extras here is what makes onNewIntent apply a new search key.
        readIntentExtras();
    }
}
