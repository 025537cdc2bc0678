/*
 * Subclass of BBEventItemActivity that copies intent extras into the parent's fields and binds its
 * views and click handlers. onCreate makes this instance's view-change notifier current, registers
 * the activity and injects extras, runs the parent onCreate, restores the previous notifier and
 * sets activity_bb_event_item. The setContentView overloads notify listeners, so onViewChanged
 * finds every view, wires the tab, back and bet handlers and ends with initPage. A new intent
 * replaces the current one through setIntent, which injects the extras again without rebuilding
 * the views.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.widget.ScalesView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class BBEventItemActivity_ extends BBEventItemActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the notifyViewChanged calls made by the setContentView overloads.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static BBEventItemIntentBuilder builder(Context context) {
        return new BBEventItemIntentBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are injected before super.onCreate and before any view lookup, so initPage and
        // bindTeamInfo see the entry values.
        injectExtras_();
    }

    /**
     * Copies only the keys that are present, so absent keys keep their defaults or the values from
     * an earlier intent. Nothing is read when the intent has no extras bundle. Example: fromPush
     * true with contestId "123" and contestType "2" yields contest_id 123 and contest_type 2.
     */
    private void injectExtras_() {
        {
            Bundle extras_ = getIntent().getExtras();
            if (extras_!= null) {
                if (extras_.containsKey("content_id")) {
                    content_id = extras_.getLong("content_id");
                }
                if (extras_.containsKey("fromPush")) {
                    fromPush = extras_.getBoolean("fromPush");
                }
                if (extras_.containsKey("type")) {
                    type = extras_.getInt("type");
                }
                if (extras_.containsKey("contest_id")) {
                    contest_id = extras_.getLong("contest_id");
                }
                if (extras_.containsKey("contestId")) {
                    contestId = extras_.getString("contestId");
                }
                if (extras_.containsKey("fromSplash")) {
                    fromSplash = extras_.getBoolean("fromSplash");
                }
                if (extras_.containsKey("time")) {
                    time = extras_.getString("time");
                }
                if (extras_.containsKey("h_team")) {
                    h_team = extras_.getString("h_team");
                }
                if (extras_.containsKey("room_id")) {
                    room_id = extras_.getInt("room_id");
                }
                if (extras_.containsKey("contestType")) {
                    contestType = extras_.getString("contestType");
                }
                if (extras_.containsKey("h_scores")) {
                    h_scores = extras_.getInt("h_scores");
                }
                if (extras_.containsKey("a_scores")) {
                    a_scores = extras_.getInt("a_scores");
                }
                if (extras_.containsKey("a_team")) {
                    a_team = extras_.getString("a_team");
                }
                if (extras_.containsKey("cup_name")) {
                    cup_name = extras_.getString("cup_name");
                }
                if (extras_.containsKey("from")) {
                    from = extras_.getBoolean("from");
                }
                if (extras_.containsKey("contest_type")) {
                    contest_type = extras_.getInt("contest_type");
                }
                if (extras_.containsKey("link")) {
                    link = extras_.getString("link");
                }
                if (extras_.containsKey("status")) {
                    status = extras_.getInt("status");
                }
                // Runs last, because it needs contestId and contestType, or h_team and a_team,
                // already copied.
                parseTeamsFromArgs();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap-and-restore around super.onCreate confines registrations made during creation
        // to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged through the overridden setContentView.
        setContentView(R.layout.activity_bb_event_item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below ECLAIR, the first back press (repeat count 0) goes to onBackPressed; super
        // still receives the key.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Through the setIntent override, this refreshes the fields from the new intent; the page
        // views are not rebuilt.
        setIntent(intent);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All views are looked up first because initPage and bindTeamInfo read many of them.
        rlHostTeam = ((RelativeLayout) hasViews.findViewById(R.id.rl_host_team));
        oneLinear = ((LinearLayout) hasViews.findViewById(R.id.one_linear));
        awayLikesView = ((TextView) hasViews.findViewById(R.id.tv_away_likes_num));
        commitTime = ((TextView) hasViews.findViewById(R.id.time2));
        pushLayout = ((LinearLayout) hasViews.findViewById(R.id.push_layout));
        h_scores_text = ((TextView) hasViews.findViewById(R.id.h_scores));
        scalesView = ((ScalesView) hasViews.findViewById(R.id.sv_scale));
        hostLikesView = ((TextView) hasViews.findViewById(R.id.tv_host_likes_num));
        guestTeamIcon = ((ImageView) hasViews.findViewById(R.id.img_team_icon_challenger));
        homeTeamName = ((TextView) hasViews.findViewById(R.id.txt_team_name_main));
        timeTextView = ((TextView) hasViews.findViewById(R.id.time));
        guestTeamName = ((TextView) hasViews.findViewById(R.id.txt_team_name_challenger));
        awayVoteButton = ((ImageButton) hasViews.findViewById(R.id.ivb_away_team));
        videoLayout = ((LinearLayout) hasViews.findViewById(R.id.video_1));
        newsTab = ((TextView) hasViews.findViewById(R.id.news_tab));
        tabLinear = ((LinearLayout) hasViews.findViewById(R.id.tab_linear));
        scoreLayout = ((RelativeLayout) hasViews.findViewById(R.id.scores_relative));
        rlAwayTeam = ((RelativeLayout) hasViews.findViewById(R.id.rl_away_team));
        title = ((TextView) hasViews.findViewById(R.id.header_title));
        leftIcon = ((ImageView) hasViews.findViewById(R.id.header_left_icon));
        video_0 = ((TextView) hasViews.findViewById(R.id.video_0));
        chatTab = ((TextView) hasViews.findViewById(R.id.chat_tab));
        hostVoteButton = ((ImageButton) hasViews.findViewById(R.id.ivb_host_team));
        tvContestsBet = ((TextView) hasViews.findViewById(R.id.tv_contests_bet));
        g_scores_text = ((TextView) hasViews.findViewById(R.id.g_scores));
        line = ((TextView) hasViews.findViewById(R.id.line));
        homeTeamIcon = ((ImageView) hasViews.findViewById(R.id.img_team_icon_main));
        eventStatus = ((TextView) hasViews.findViewById(R.id.event_status));
        vPager = ((ViewPager) hasViews.findViewById(R.id.vp_container));
        cursor = hasViews.findViewById(R.id.v_cursor);
        // Each handler is attached only when its view exists in the layout.
        if (chatTab!= null) {
            chatTab.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The chat tab selects page 1.
                    BBEventItemActivity_.this.showChatTab();
                }
            }
            );
        }
        if (newsTab!= null) {
            newsTab.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // The news tab selects page 0.
                    BBEventItemActivity_.this.showContestTab();
                }
            }
            );
        }
        if (leftIcon!= null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BBEventItemActivity_.this.goBack();
                }
            }
            );
        }
        if (tvContestsBet!= null) {
            tvContestsBet.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BBEventItemActivity_.this.tvContestsBet();
                }
            }
            );
        }
        // Runs last, after every view and extra it depends on is assigned.
        initPage();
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-runs injectExtras_ on every call, including the one from onNewIntent.
        injectExtras_();
    }

}
