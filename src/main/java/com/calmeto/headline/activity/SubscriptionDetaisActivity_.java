/*
 * Wires the subscription detail screen onto SubscriptionDetaisActivity through AndroidAnnotations'
 * view-change notifier. onCreate first sets the app and reads the "subscribe" extra, then sets the
 * layout. Every setContentView overload fires onViewChanged, which finds the views, attaches the
 * follow and back click listeners and calls initViews. A new intent reads the extras again, so
 * initFromSubscribe can run more than once while the activity lives. On platforms older than
 * Eclair the back key is sent to onBackPressed by hand.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.Subscribe;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SubscriptionDetaisActivity_ extends SubscriptionDetaisActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This activity's own notifier: init_ registers this activity on it, and it fires after each
     * layout is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Entry point for callers that build and start this screen with its extras.
     */
    public static SubscriptionDetailIntentBuilder intent(Context context) {
        return new SubscriptionDetailIntentBuilder(context);
    }

    /**
     * Runs before super.onCreate so app and subscribe are ready for the parent's setup; the
     * registration lands on onViewChangedNotifier_ because onCreate made it the current notifier.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        app = HeadLineApp_.getInstance();
        injectExtras_();
    }

    /**
     * Reads the current intent's extras; with no extras bundle nothing is set and
     * initFromSubscribe is not called.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Without the key, subscribe keeps its earlier value, but initFromSubscribe still runs
            // on it.
            if (extras_.containsKey("subscribe")) {
                subscribe = ((Subscribe) extras_.getSerializable("subscribe"));
            }
            initFromSubscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the static registration in init_ targets it,
        // then the previous one is put back so later objects are not attached here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged through the override below, so views are
        // bound only after super.onCreate has returned.
        setContentView(R.layout.subscription_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Views exist only once a layout is set, so this is where lookups and listeners happen.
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
        // Keeps getIntent pointing at the newest intent; the setIntent override then reads its
        // extras.
        setIntent(intent);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null if the layout lacks that id; only followButton and the back view
        // are null-checked before use.
        nameView = ((TextView) hasViews.findViewById(R.id.subscrition_item_title));
        listView = ((XListView) hasViews.findViewById(R.id.subscription_item_list));
        followButton = ((ImageView) hasViews.findViewById(R.id.subscription_item_sub));
        avatarView = ((ImageView) hasViews.findViewById(R.id.subscription_item_img));
        aboutView = ((TextView) hasViews.findViewById(R.id.subscrition_item_summery));
        if (followButton!= null) {
            followButton.setOnClickListener(new SubscriptionDetailFirstClickListener(this));
        }
        View view_back = hasViews.findViewById(R.id.subscription_item_back);
        if (view_back!= null) {
            view_back.setOnClickListener(new SubscriptionDetailSecondClickListener(this));
        }
        // Called last, after every field and listener is set, so initViews can rely on them.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before Eclair the framework does not call onBackPressed, so a first, non-repeated back
        // press is routed to it here; super still receives the key.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event) ;
    }

}
