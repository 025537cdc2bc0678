/*
 * Builds the column-settings screen on top of SetColumnActivity. onCreate sets up field injection,
 * runs the parent's onCreate, then inflates the layout. Inflating triggers onViewChanged, which
 * binds the header, scroll container and the two column lists, wires the back icon and finally
 * calls initColumns. scrollToTop is routed through a main-thread handler, so the parent's version
 * always runs on the UI thread, 100 ms after the request.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.widget.FixedListViewForScrollView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SetColumnActivity_ extends SetColumnActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Returns a fresh intent builder for starting this screen from any Context; SettingActivity
     * uses it to open the screen.
     */
    public static SetColumnActivityIntentBuilder createBuilder(Context context) {
        return new SetColumnActivityIntentBuilder(context);
    }

    /**
     * Belongs to this instance; onCreate installs it as the current notifier just long enough for
     * injectFields to register this activity as a listener.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so delayed posts run on the UI thread whatever thread calls
     * scrollToTop.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private void injectFields(Bundle bundle) {
        // Registers with whichever notifier is current, which onCreate has just swapped to this
        // instance's own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
    }

    @Override
    public void scrollToTop()
    {
        // Runs the parent's implementation on the main thread after a short delay
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The qualified super call is needed because plain super inside the anonymous
                // Runnable would refer to Runnable, not to the parent activity.
                SetColumnActivity_.super.scrollToTop();
            }
        }, 100L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so it can be restored once super.onCreate returns, leaving
        // any outer notifier untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here notifies onViewChanged, so the view fields are bound only after the
        // parent's onCreate has finished.
        setContentView(R.layout.activity_set_column);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Devices before API 5 do not route the back key to onBackPressed
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById may return null if the layout lacks an id, which is why the calls below
        // that use a view check it first.
        headerText = ((TextView) hasViews.findViewById(R.id.header_title));
        scrollView = ((ScrollView) hasViews.findViewById(R.id.sv_container));
        subscribedList = ((FixedListViewForScrollView) hasViews.findViewById(R.id.follow_list));
        unsubscribedList = ((FixedListViewForScrollView) hasViews.findViewById(R.id.not_follow_list));
        if (headerText != null) {
            headerText.setText(Html.fromHtml(getString(R.string.label_set_favourite_column)));
        }
        View headerLeftIcon = hasViews.findViewById(R.id.header_left_icon);
        if (headerLeftIcon != null) {
            headerLeftIcon.setOnClickListener(new SetColumnClickListener(this));
        }
        // Runs last, after all four view fields are assigned, so initColumns can use the lists and
        // the scroll view.
        initColumns();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Every setContentView overload notifies, so views are rebound however the content is
        // replaced.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }
}
