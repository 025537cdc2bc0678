package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.widget.RoundImageView;

import java.util.ArrayList;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class MainActivityNew_
    extends MainActivityNew
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tabIconsPrimary = new ArrayList<ImageView>();
        tabIconsSecondary = new ArrayList<ImageView>();
        tabTextViews = new ArrayList<TextView>();
        app = HeadLineApp_.getInstance();
        allowUpdateOverMobile();
    }

    // Lets the delayed runnable reach the superclass implementation.
    static void invokeSuperEnsureFragments(MainActivityNew_ activity) {
        activity.superEnsureFragments();
    }

    public static MainActivityNewIntentBuilder intentFor(Context context) {
        return new MainActivityNewIntentBuilder(context);
    }

    @Override
    public void ensureFragments() {
        handler_ .postDelayed(new MainActivityNewDeferredRunnable(this), 1000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_main_new);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabIconsPrimary.clear();
        tabIconsSecondary.clear();
        tabTextViews.clear();
        tabImageSwitcher = ((ImageSwitcher) hasViews.findViewById(R.id.is_head_bg));
        notifyDot = ((ImageView) hasViews.findViewById(R.id.img_msg_point));
        titleLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_tab_title));
        eventTitleView = ((ImageView) hasViews.findViewById(R.id.header_refresh_icon));
        titleEmptyView = hasViews.findViewById(R.id.swither);
        titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        headlineTextSwitcher = ((TextSwitcher) hasViews.findViewById(R.id.ts_first));
        funTextSwitcher = ((TextSwitcher) hasViews.findViewById(R.id.ts_second));
        eventIcon = ((ImageView) hasViews.findViewById(R.id.img_tab_event));
        contestIcon = ((ImageView) hasViews.findViewById(R.id.iv_down));
        eventNoticeIcon = ((ImageView) hasViews.findViewById(R.id.event_tip));
        avatarView = ((RoundImageView) hasViews.findViewById(R.id.img_avatar));
        searchIcon = ((ImageView) hasViews.findViewById(R.id.header_search_icon));
        View view = hasViews.findViewById(R.id.img_tab_news);
        if (view!= null) {
            tabIconsPrimary.add(((ImageView) view));
            tabIconsSecondary.add(((ImageView) view));
        }
        View headlineTabIcon = hasViews.findViewById(R.id.img_tab_headline);
        if (headlineTabIcon != null) {
            tabIconsPrimary.add(((ImageView) headlineTabIcon));
            tabIconsSecondary.add(((ImageView) headlineTabIcon));
        }
        if (eventIcon != null) {
            tabIconsPrimary.add(eventIcon);
        }
        if (eventNoticeIcon != null) {
            tabIconsSecondary.add(eventNoticeIcon);
        }
        View newsTabText = hasViews.findViewById(R.id.txt_tab_news);
        if (newsTabText != null) {
            tabTextViews.add(((TextView) newsTabText));
        }
        View headlineTabText = hasViews.findViewById(R.id.txt_tab_headline);
        if (headlineTabText != null) {
            tabTextViews.add(((TextView) headlineTabText));
        }
        View eventNoticeTabText = hasViews.findViewById(R.id.txt_tab_event_notice);
        if (eventNoticeTabText != null) {
            tabTextViews.add(((TextView) eventNoticeTabText));
        }
        if (headlineTextSwitcher != null) {
            headlineTextSwitcher.setOnClickListener(new MainHeadlineSwitcherClickListener(this));
        }
        if (funTextSwitcher != null) {
            funTextSwitcher.setOnClickListener(new MainFunSwitcherClickListener(this));
        }
        View menuFrame = hasViews.findViewById(R.id.header_left_image_frame);
        if (menuFrame != null) {
            menuFrame.setOnClickListener(new MainMenuClickListener(this));
        }
        View newsTab = hasViews.findViewById(R.id.tab_news);
        if (newsTab != null) {
            newsTab.setOnClickListener(new MainNewsTabClickListener(this));
        }
        if (eventTitleView != null) {
            eventTitleView.setOnClickListener(new MainEventRefreshClickListener(this));
        }
        View eventTab = hasViews.findViewById(R.id.tab_event);
        if (eventTab != null) {
            eventTab.setOnClickListener(new MainEventTabClickListener(this));
        }
        View headlineTab = hasViews.findViewById(R.id.tab_headline);
        if (headlineTab != null) {
            headlineTab.setOnClickListener(new MainHeadlineTabClickListener(this));
        }
        if (titleLayout != null) {
            titleLayout.setOnClickListener(new MainTitleClickListener(this));
        }
        if (searchIcon != null) {
            searchIcon.setOnClickListener(new MainSearchClickListener(this));
        }
        initData();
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

    private void superEnsureFragments() {
        super.ensureFragments();
    }

}
