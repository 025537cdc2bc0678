/*
 * Adds view binding and setup to DevConfigActivity. onCreate makes its own notifier current while
 * the app instance is injected and super.onCreate runs, then restores the previous notifier and
 * sets the dev config layout. That setContentView call fires onViewChanged, which binds the radio
 * group, attaches a click listener to the confirm view and shows the saved environment.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class DevConfigActivity_ extends DevConfigActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    /**
     * Callers start this screen through the returned builder, which holds the given context.
     */
    public static DevConfigActivityIntentBuilder intentFor(Context context) {
        return new DevConfigActivityIntentBuilder(context);
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registers with the notifier that onCreate has just made current, so setContentView later
        // reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's notifier, inject before super.onCreate, restore the old
        // notifier, and only then set the layout that triggers view binding.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.dev_config_layout);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, the first back key press goes to onBackPressed; super still receives
        // the event.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound first because showSavedEnvironment below reads envRadioGroup and would throw if it
        // were still null.
        envRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.radio_group));
        {
            View view = hasViews.findViewById(R.id.sure);
            if (view!= null) {
                view.setOnClickListener(new DevConfigClickListener(this));
            }
        }
        showSavedEnvironment();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the content is set, so the fields follow the
        // new view hierarchy.
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewBinder.notifyViewChanged(((HasViews) this));
    }

}
