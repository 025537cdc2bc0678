/*
 * Fills NBAeventItemActivity's launch fields from Intent extras and its view fields from the
 * inflated layout, using the AndroidAnnotations view notifier. onCreate first makes viewInjector
 * the current notifier. While it is current, initInjections registers this activity and copies the
 * extras, all before super.onCreate runs. onCreate then restores the previous notifier and
 * inflates activity_nba_event, and each setContentView overload fires onViewChanged, which looks
 * up the views, wires five click listeners and calls initContent. A new intent delivered through
 * onNewIntent goes through setIntent, which copies the extras again and reruns restoreFromIntent.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public final class NBAeventItemActivity_
  extends NBAeventItemActivity
  implements HasViews, OnViewChangedListener
{
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  
  /**
   * Returns a new NBAeventItemIntentBuilder bound to the given context; each call creates a
   * separate builder.
   */
  public static NBAeventItemIntentBuilder intentBuilder(Context context)
  {
    return new NBAeventItemIntentBuilder(context);
  }
  
  /**
   * Must run while viewInjector is the current notifier (see onCreate), or the registration would
   * go to another notifier and onViewChanged would not be called by this activity's
   * setContentView. Extras are copied here, before super.onCreate, so the superclass already sees
   * them set.
   */
  private void initInjections(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    bindHeader();
  }
  
  // Reads the launch extras into fields.
  private void bindHeader()
  {
    // A field is overwritten only when its key is present, so on a later setIntent a key missing
    // from the new intent leaves the earlier value in place; with no extras bundle nothing changes
    // and restoreFromIntent is skipped.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("from")) {
        this.fromUpcoming = extras.getBoolean("from");
      }
      if (extras.containsKey("fromPush")) {
        this.fromDeepLink = extras.getBoolean("fromPush");
      }
      if (extras.containsKey("time")) {
        this.startTime = extras.getString("time");
      }
      if (extras.containsKey("a_team")) {
        this.awayJson = extras.getString("a_team");
      }
      if (extras.containsKey("contestType")) {
        this.contestTypeText = extras.getString("contestType");
      }
      if (extras.containsKey("h_scores")) {
        this.homeScore = extras.getInt("h_scores");
      }
      if (extras.containsKey("link")) {
        this.videoUrl = extras.getString("link");
      }
      if (extras.containsKey("type")) {
        this.videoId = extras.getInt("type");
      }
      if (extras.containsKey("cup_name")) {
        this.cupName = extras.getString("cup_name");
      }
      if (extras.containsKey("contestId")) {
        this.contestIdText = extras.getString("contestId");
      }
      if (extras.containsKey("a_scores")) {
        this.awayScore = extras.getInt("a_scores");
      }
      if (extras.containsKey("h_team")) {
        this.hostJson = extras.getString("h_team");
      }
      if (extras.containsKey("room_id")) {
        this.matchRound = extras.getInt("room_id");
      }
      if (extras.containsKey("fromSplash")) {
        this.fromWeb = extras.getBoolean("fromSplash");
      }
      // Reads go by exact key and type: Bundle.getLong returns 0 instead of throwing when the
      // stored value has another type, so an int put under "content_id" reads back as 0L.
      if (extras.containsKey("content_id")) {
        this.contentId = extras.getLong("content_id");
      }
      // "contest_id" (a long) and "contestId" (a String, read above) are separate keys filling
      // separate fields.
      if (extras.containsKey("contest_id")) {
        this.contestId = extras.getLong("contest_id");
      }
      if (extras.containsKey("contest_type")) {
        this.contestType = extras.getInt("contest_type");
      }
      if (extras.containsKey("status")) {
        this.status = extras.getInt("status");
      }
      // Runs after every present key has been copied, so it sees the full set of values from this
      // intent.
      restoreFromIntent();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier returns the notifier that was current so it can be put back after
    // super.onCreate; between the two calls, registrations go to viewInjector.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    initInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating after the old notifier is restored still reaches onViewChanged, because the
    // setContentView overrides notify viewInjector directly.
    setContentView(R.layout.activity_nba_event);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before ECLAIR the framework did not dispatch back presses to onBackPressed, so there the
    // first non-repeated back key press is routed to it here; the key still goes to super either
    // way.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onNewIntent(Intent intent)
  {
    // Calling setIntent makes getIntent return the new intent and, through the override below,
    // reruns bindHeader.
    super.onNewIntent(intent);
    setIntent(intent);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Each lookup returns null when the layout has no view with that id; only the views that get
    // listeners are null-checked below.
    this.moreButton = ((ImageButton)hasViews.findViewById(R.id.ivb_away_team));
    this.timeLabelView = ((TextView)hasViews.findViewById(R.id.time));
    this.homeNameView = ((TextView)hasViews.findViewById(R.id.txt_team_name_main));
    this.timeValueView = ((TextView)hasViews.findViewById(R.id.time2));
    this.cupNameView = ((TextView)hasViews.findViewById(R.id.header_title));
    this.resultView = ((TextView)hasViews.findViewById(R.id.event_status));
    this.homeLogoView = ((ImageView)hasViews.findViewById(R.id.img_team_icon_main));
    this.tabBarView = hasViews.findViewById(R.id.v_cursor);
    this.dateTextView = ((TextView)hasViews.findViewById(R.id.chatroom));
    this.backButton = ((ImageButton)hasViews.findViewById(R.id.ivb_host_team));
    this.awayScoreView = ((TextView)hasViews.findViewById(R.id.g_scores));
    this.retryView = ((TextView)hasViews.findViewById(R.id.video_0));
    this.liveLayout = ((LinearLayout)hasViews.findViewById(R.id.video_1));
    // chatTabView is the same object as dateTextView, so the listener set on dateTextView below
    // also applies to it.
    this.chatTabView = this.dateTextView;
    this.logoBackgroundView = ((ImageView)hasViews.findViewById(R.id.header_left_icon));
    this.awayLogoView = ((ImageView)hasViews.findViewById(R.id.img_team_icon_challenger));
    this.loadingLayout = ((LinearLayout)hasViews.findViewById(R.id.push_layout));
    this.statusTextView = ((TextView)hasViews.findViewById(R.id.living));
    // tabTitleView and statusTextView are the same view object.
    this.tabTitleView = this.statusTextView;
    this.scoreLayout = ((RelativeLayout)hasViews.findViewById(R.id.scores_relative));
    this.hostTeamLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_host_team));
    this.viewPager = ((ViewPager)hasViews.findViewById(R.id.vp_container));
    this.awayNameView = ((TextView)hasViews.findViewById(R.id.txt_team_name_challenger));
    this.homeScoreView = ((TextView)hasViews.findViewById(R.id.h_scores));
    this.awayTeamLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_away_team));
    this.timeView = ((TextView)hasViews.findViewById(R.id.tv_away_likes_num));
    this.dividerView = ((TextView)hasViews.findViewById(R.id.line));
    this.dateView = ((TextView)hasViews.findViewById(R.id.tv_contests_bet));
    this.scoreTitleView = ((TextView)hasViews.findViewById(R.id.tv_host_likes_num));
    this.venueView = ((TextView)hasViews.findViewById(R.id.statistics));
    this.scalesView = ((ScalesView)hasViews.findViewById(R.id.sv_scale));
    // Only views that were found get a listener, and each listener is built with this activity.
    if (this.statusTextView != null) {
      this.statusTextView.setOnClickListener(new NBAeventItemFirstClickListener(this));
    }
    if (this.dateView != null) {
      this.dateView.setOnClickListener(new NBAeventItemSecondClickListener(this));
    }
    if (this.venueView != null) {
      this.venueView.setOnClickListener(new NBAeventItemThirdClickListener(this));
    }
    if (this.logoBackgroundView != null) {
      this.logoBackgroundView.setOnClickListener(new NBAeventItemFourthClickListener(this));
    }
    if (this.dateTextView != null) {
      this.dateTextView.setOnClickListener(new NBAeventItemFifthClickListener(this));
    }
    // Called last so every view field and click listener is in place before content setup runs.
    initContent();
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Fires onViewChanged on the listeners registered with viewInjector, this activity among them.
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    // Views passed in directly get the same notification, so the fields are rebound whichever
    // overload is used.
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setIntent(Intent intent)
  {
    super.setIntent(intent);
    // Launch fields are refreshed from the new intent's extras whenever setIntent is called, not
    // only from onNewIntent.
    bindHeader();
  }
}
