/*
 * Connects UserNameSetActivity to the usename_set layout through AndroidAnnotations. onCreate
 * registers this activity on its own notifier and then sets the layout. That fires onViewChanged,
 * which sets the header title, hooks the left icon and shows the user name fragment. No extras are
 * read, so a new intent leaves every field unchanged.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class UserNameSetActivity_ extends UserNameSetActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for callers that start this screen.
     */
    public static UserNameSetIntentBuilder intent(Context context) {
        return new UserNameSetIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        // Only registration happens here; no fields or extras are set before super.onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration in init_ lands on it, and
        // puts the previous one back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout leads to showUserNameFragment, so the fragment is committed during
        // onCreate, after super.onCreate.
        setContentView(R.layout.usename_set);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change binds the header again and shows the fragment again.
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
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        if (titleView!= null) {
            // The title comes from resources and is parsed as HTML.
            titleView.setText(Html.fromHtml(getString(R.string.label_change_username)));
        }
        View view_backButton = hasViews.findViewById(R.id.header_left_icon);
        if (view_backButton!= null) {
            // The left header icon gets a click listener tied to this activity.
            view_backButton.setOnClickListener(new UserNameSetClickListener(this));
        }
        // Runs after the header is bound; since replace is used, a repeated call swaps the
        // fragment rather than adding one.
        showUserNameFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair, a first back press is sent to onBackPressed by hand; super still handles
        // the key.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

}
