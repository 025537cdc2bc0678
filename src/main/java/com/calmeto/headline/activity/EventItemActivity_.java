/*
 * Opens an event screen: it copies the launching intent's extras into the fields of
 * EventItemActivity, finds the layout's views, and attaches click listeners to them. onCreate
 * makes viewNotifier the current notifier and registers this activity with it. It then reads the
 * extras, calls super.onCreate, and puts the previous notifier back. Its final setContentView call
 * fires onViewChanged, which assigns every view field, wires the listeners and ends with
 * setupViews. setIntent and onNewIntent re-read the extras, so a new intent refreshes the fields.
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

public final class EventItemActivity_
  extends EventItemActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Holds the listeners registered while onCreate has made it the current notifier; each
   * setContentView overload calls it to run onViewChanged.
   */
  private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
  private Handler handler_ = new Handler(Looper.getMainLooper());

  /**
   * Entry point for building an intent that starts this activity, e.g. intentBuilder(context)
   * followed by the builder's own calls.
   */
  public static EventItemActivityIntentBuilder intentBuilder(Context context)
  {
    return new EventItemActivityIntentBuilder(context);
  }

  /**
   * Must run while viewNotifier is the current notifier, so that registerOnViewChangedListener
   * adds this activity to viewNotifier rather than to another notifier.
   */
  private void bindAnnotations(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    initPager();
  }

  /**
   * Each extra is copied only when its key is present, so a missing key leaves that field at its
   * earlier value; with no extras at all, no field changes and restoreEventArgs is skipped. Some
   * keys look alike but fill different fields, e.g. "contestId" is a String into eventIdText while
   * "contest_id" is a long into eventId. Bundle getters return the type's default (0, false, null)
   * when a key holds a value of another type.
   */
  private void initPager()
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("content_id"))
        this.contentId = extras.getLong("content_id");
      if (extras.containsKey("contestId"))
        this.eventIdText = extras.getString("contestId");
      if (extras.containsKey("a_team"))
        this.awayTeamJson = extras.getString("a_team");
      if (extras.containsKey("contest_id"))
        this.eventId = extras.getLong("contest_id");
      if (extras.containsKey("from"))
        this.fromUpcoming = extras.getBoolean("from");
      if (extras.containsKey("link"))
        this.videoUrl = extras.getString("link");
      if (extras.containsKey("room_id"))
        this.roomId = extras.getInt("room_id");
      if (extras.containsKey("cup_name"))
        this.cupName = extras.getString("cup_name");
      if (extras.containsKey("fromSplash"))
        this.fromMain = extras.getBoolean("fromSplash");
      if (extras.containsKey("contestType"))
        this.eventTypeText = extras.getString("contestType");
      if (extras.containsKey("a_scores"))
        this.awayScores = extras.getInt("a_scores");
      if (extras.containsKey("contest_type"))
        this.eventType = extras.getInt("contest_type");
      if (extras.containsKey("status"))
        this.matchStatus = extras.getInt("status");
      if (extras.containsKey("time"))
        this.startTime = extras.getString("time");
      if (extras.containsKey("fromPush"))
        this.fromPush = extras.getBoolean("fromPush");
      if (extras.containsKey("type"))
        this.videoId = extras.getInt("type");
      if (extras.containsKey("h_scores"))
        this.homeScores = extras.getInt("h_scores");
      if (extras.containsKey("h_team"))
        this.hostTeamJson = extras.getString("h_team");
      // Runs only after all present extras are stored, so restoreEventArgs sees the complete set
      // of values from this intent.
      restoreEventArgs();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The order matters: swap the notifier in, register, then super.onCreate, then restore the old
    // notifier. Registering after the restore would attach this listener to the wrong notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
    bindAnnotations(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The overridden setContentView notifies viewNotifier directly, so onViewChanged runs here
    // even though the static notifier has already been restored.
    setContentView(R.layout.activity_event_item);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Only on SDK levels below ECLAIR is a first, non-repeated Back press turned into
    // onBackPressed; the key event is still passed to super in every case.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Goes through the overridden setIntent, so the new intent's extras are copied into the
    // fields.
    setIntent(intent);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // findViewById returns null when the id is not in the current layout, which is why each
    // listener below is attached only after a null check.
    this.dateLabel = ((TextView)hasViews.findViewById(R.id.team));
    this.timeView = ((TextView)hasViews.findViewById(R.id.time));
    this.cupNameView = ((TextView)hasViews.findViewById(R.id.header_title));
    this.awayScoreView = ((TextView)hasViews.findViewById(R.id.g_scores));
    this.matchTimeView = ((TextView)hasViews.findViewById(R.id.time2));
    this.homeScoreLabel = ((TextView)hasViews.findViewById(R.id.living));
    this.awayScoreLabel = ((TextView)hasViews.findViewById(R.id.statistics));
    this.hostTeamLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_host_team));
    this.homeNameView = ((TextView)hasViews.findViewById(R.id.txt_team_name_main));
    this.leftVoteText = ((TextView)hasViews.findViewById(R.id.tv_host_likes_num));
    this.scalesView = ((ScalesView)hasViews.findViewById(R.id.sv_scale));
    this.headerView = hasViews.findViewById(R.id.v_cursor);
    this.contestLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_contest));
    this.rightVoteText = ((TextView)hasViews.findViewById(R.id.tv_away_likes_num));
    this.chatTabLabel = ((TextView)hasViews.findViewById(R.id.chat_room));
    this.statusDetailView = ((TextView)hasViews.findViewById(R.id.event_status));
    this.homeLogo = ((ImageView)hasViews.findViewById(R.id.img_team_icon_main));
    // statusText and homeScoreLabel are the same view (R.id.living). Likewise, chatView and
    // chatTabLabel below are one view.
    this.statusText = this.homeScoreLabel;
    this.homeScoreView = ((TextView)hasViews.findViewById(R.id.h_scores));
    this.scoreRow = ((RelativeLayout)hasViews.findViewById(R.id.scores_relative));
    this.liveRow = ((LinearLayout)hasViews.findViewById(R.id.video_1));
    this.divider = ((TextView)hasViews.findViewById(R.id.line));
    this.homeDiffView = ((TextView)hasViews.findViewById(R.id.h_extra_scores));
    this.awayTeamLayout = ((RelativeLayout)hasViews.findViewById(R.id.rl_away_team));
    this.leftButton = ((ImageButton)hasViews.findViewById(R.id.ivb_host_team));
    this.tabPager = ((ViewPager)hasViews.findViewById(R.id.vp_container));
    this.betView = ((TextView)hasViews.findViewById(R.id.tv_contests_bet));
    this.awayNameView = ((TextView)hasViews.findViewById(R.id.txt_team_name_challenger));
    this.loadingLayout = ((LinearLayout)hasViews.findViewById(R.id.push_layout));
    this.backIcon = ((ImageView)hasViews.findViewById(R.id.header_left_icon));
    this.videoButtonView = ((TextView)hasViews.findViewById(R.id.video_0));
    this.awayLogo = ((ImageView)hasViews.findViewById(R.id.img_team_icon_challenger));
    this.awayDiffView = ((TextView)hasViews.findViewById(R.id.g_extra_scores));
    this.rightButton = ((ImageButton)hasViews.findViewById(R.id.ivb_away_team));
    this.scoreHintView = ((TextView)hasViews.findViewById(R.id.event_extra_status));
    this.chatView = this.chatTabLabel;
    // Listener mapping as it stands: R.id.living gets refresh, R.id.tv_contests_bet gets more,
    // R.id.chat_room gets share, R.id.header_left_icon gets back, R.id.statistics gets vote, and
    // R.id.team gets comment.
    if (this.homeScoreLabel != null)
      this.homeScoreLabel.setOnClickListener(new EventItemRefreshClickListener(this));
    if (this.betView != null)
      this.betView.setOnClickListener(new EventItemMoreClickListener(this));
    if (this.chatTabLabel != null)
      this.chatTabLabel.setOnClickListener(new EventItemShareClickListener(this));
    if (this.backIcon != null)
      this.backIcon.setOnClickListener(new EventItemBackClickListener(this));
    if (this.awayScoreLabel != null)
      this.awayScoreLabel.setOnClickListener(new EventItemVoteClickListener(this));
    if (this.dateLabel != null)
      this.dateLabel.setOnClickListener(new EventItemCommentClickListener(this));
    // Called last, so setupViews runs with every view field already assigned, though any of them
    // may be null.
    setupViews();
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Each call re-runs onViewChanged, so a second setContentView rebinds all fields, creates
    // fresh listeners and calls setupViews again.
    this.viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.viewNotifier.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent intent)
  {
    super.setIntent(intent);
    // super.setIntent runs first so that getIntent inside initPager returns the new intent.
    initPager();
  }
}
