/*
 * Fills NewsDetailsActivity's launch fields, app reference, comment adapter and view fields, and
 * delays four of its operations on the main thread. onCreate makes viewInjector current while
 * initInjections registers this activity, sets app and commentListAdapter and copies the extras.
 * It then runs super.onCreate, restores the previous notifier and inflates news_details, which
 * fires onViewChanged to bind views, set the header text, wire listeners and call initScreen.
 * clearWebView, onCommentsLoaded, scrollTo and scrollToBottom return at once and post a task,
 * while the static bridges and private super methods reach the superclass versions. setIntent,
 * also reached from onNewIntent, copies the extras again.
 */
package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.CommentAdapterFactory;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.widget.CustomScrollView;
import com.calmeto.headline.widget.FixedListView;
import com.calmeto.headline.widget.Hot_ListView;

import de.greenrobot.db.NewsDetailData;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

/**
 * Suppresses the lint check on enabling JavaScript for this class.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public final class NewsDetailsActivity_
  extends NewsDetailsActivity
  implements HasViews, OnViewChangedListener
{
  // Bound to the main looper, so the delayed tasks run on the UI thread whichever thread calls the
  // posting methods.
  private Handler handler_ = new Handler(Looper.getMainLooper());
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
  
  public static NewsDetailsIntentBuilder intentBuilder(Context context)
  {
    return new NewsDetailsIntentBuilder(context);
  }
  
  private void initInjections(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // app and commentListAdapter are set before super.onCreate, so the superclass can use them
    // from its own onCreate.
    this.app = HeadLineApp_.getInstance();
    this.commentListAdapter = CommentAdapterFactory.create(this);
    startProgressTimer();
  }
  
  // Let the delayed tasks run the superclass implementations.
  static void callSuperScrollTo(NewsDetailsActivity_ activity, int position)
  {
    // The bridges lead to private methods that call super because calling activity.scrollTo and
    // the like would hit the overrides below and post yet another delayed task instead of doing
    // the work.
    activity.superScrollTo(position);
  }
  
  static void callSuperClearWebView(NewsDetailsActivity_ activity, WebView webView)
  {
    activity.superClearWebView(webView);
  }
  
  static void callSuperOnCommentsLoaded(NewsDetailsActivity_ activity, ObjectResponse response)
  {
    activity.superOnCommentsLoaded(response);
  }
  
  static void callSuperScrollToBottom(NewsDetailsActivity_ activity, int position)
  {
    activity.superScrollToBottom(position);
  }
  
  // Reads the launch extras into fields.
  private void startProgressTimer()
  {
    // Despite its name this only copies extras; a field whose key is absent keeps its current
    // value, and handleLaunchIntent runs only when the intent carries extras.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      if (extras.containsKey("boardId")) {
        this.sourceId = extras.getString("boardId");
      }
      if (extras.containsKey("fromAboutMe")) {
        this.scrollToComments = extras.getBoolean("fromAboutMe");
      }
      if (extras.containsKey("topType")) {
        this.topType = extras.getInt("topType");
      }
      if (extras.containsKey("s_channel_id")) {
        this.newsType = extras.getInt("s_channel_id");
      }
      if (extras.containsKey("imageUrls")) {
        this.imageUrls = extras.getString("imageUrls");
      }
      if (extras.containsKey("isCommand")) {
        this.isCommandJump = extras.getBoolean("isCommand");
      }
      if (extras.containsKey("fromSplash")) {
        this.returnToMain = extras.getBoolean("fromSplash");
      }
      if (extras.containsKey("isRecommend")) {
        this.fromCache = extras.getBoolean("isRecommend");
      }
      if (extras.containsKey("label")) {
        this.label = extras.getString("label");
      }
      if (extras.containsKey("fromCollect")) {
        this.isCollected = extras.getBoolean("fromCollect");
      }
      if (extras.containsKey("newsDetail")) {
        // The value under "newsDetail" must be a NewsDetailData; a different Serializable type
        // makes this cast throw ClassCastException.
        this.newsDetail = ((NewsDetailData)extras.getSerializable("newsDetail"));
      }
      if (extras.containsKey("newsId")) {
        this.newsId = extras.getString("newsId");
      }
      if (extras.containsKey("fromPush")) {
        this.isPushLaunch = extras.getBoolean("fromPush");
      }
      handleLaunchIntent();
    }
  }
  
  @Override
  public void clearWebView(WebView webView)
  {
    // The superclass clearWebView runs about 500 ms later, not during this call, so the WebView is
    // unchanged when this returns.
    this.handler_.postDelayed(new WebViewLoadTask(this, webView), 500L);
  }
  
  @Override
  public void onCommentsLoaded(ObjectResponse response)
  {
    // The response is held by the posted task and handed to the superclass after 100 ms.
    this.handler_.postDelayed(new NewsDetailsDataTask(this, response), 100L);
  }
  
  @Override
  public void scrollTo(int position)
  {
    // Scrolling waits 300 ms, longer than the 100 ms used for comments and scrollToBottom, so if
    // scrollTo and onCommentsLoaded are posted at the same moment the comments are handled first.
    this.handler_.postDelayed(new NewsDetailsPositionTask(this, position), 300L);
  }
  
  @Override
  public void scrollToBottom(int position)
  {
    // Each call posts its own task and nothing here cancels an earlier one, so repeated calls each
    // run in turn.
    this.handler_.postDelayed(new NewsDetailsIndexTask(this, position), 100L);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Registration in initInjections goes to viewInjector only while it is the current notifier;
    // the previous one is put back after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    initInjections(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Inflating the layout fires onViewChanged through the setContentView overrides.
    setContentView(R.layout.news_details);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Before ECLAIR only the first, non-repeated back press is routed to onBackPressed here; super
    // still receives the key.
    if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    // Updates getIntent and, through the setIntent override, re-reads the extras.
    setIntent(intent);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // Views missing from the layout come back null; only the views that get text or listeners are
    // checked.
    this.commentInput = ((EditText)hasViews.findViewById(R.id.news_details_edit));
    this.hotMoreText = ((TextView)hasViews.findViewById(R.id.playtimeTotal));
    this.portraitHeader = hasViews.findViewById(R.id.header_top_bar);
    this.commentSection = ((ImageView)hasViews.findViewById(R.id.header_right_icon));
    this.videoSeekBar = ((SeekBar)hasViews.findViewById(R.id.seekbar));
    this.commentCountView = ((TextView)hasViews.findViewById(R.id.news_details_text_comment));
    this.commentListView = ((FixedListView)hasViews.findViewById(R.id.lv_comments));
    this.headerTitle = ((TextView)hasViews.findViewById(R.id.playtime));
    this.commentBar = ((LinearLayout)hasViews.findViewById(R.id.contentLayout));
    this.scrollView = ((CustomScrollView)hasViews.findViewById(R.id.content));
    this.videoWebView = ((WebView)hasViews.findViewById(R.id.webview));
    this.commentFooterLayout = ((LinearLayout)hasViews.findViewById(R.id.news_details_comment));
    this.titleView = ((TextView)hasViews.findViewById(R.id.news_details_text_title));
    this.fullScreenButton = ((ImageView)hasViews.findViewById(R.id.fullscreen));
    this.shareIcon = ((ImageView)hasViews.findViewById(R.id.webview_img));
    // emptyView is the same object as scrollView, not a separate view.
    this.emptyView = this.scrollView;
    this.pauseButton = ((ImageView)hasViews.findViewById(R.id.pause));
    this.backIcon = ((ImageView)hasViews.findViewById(R.id.video_err_img));
    this.videoControls = ((RelativeLayout)hasViews.findViewById(R.id.jindutiao));
    this.hotCommentsLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_hot_comment));
    this.authorView = ((TextView)hasViews.findViewById(R.id.news_details_text_from));
    this.placeholderImage = ((ImageView)hasViews.findViewById(R.id.webnewstart));
    this.entranceView = hasViews.findViewById(R.id.rl_v_entrance);
    this.recommendListView = ((ListView)hasViews.findViewById(R.id.lv_content_recommend));
    this.videoCover = ((ImageView)hasViews.findViewById(R.id.sina_img));
    this.hotTitle = ((TextView)hasViews.findViewById(R.id.jingcainum));
    this.contentLayout = ((LinearLayout)hasViews.findViewById(R.id.news_details_layout));
    this.videoContainer = ((FrameLayout)hasViews.findViewById(R.id.playview));
    this.timeView = ((TextView)hasViews.findViewById(R.id.news_details_text_time));
    this.loadMoreButton = ((Button)hasViews.findViewById(R.id.news_details_btn_send));
    this.commentCountLabel = ((TextView)hasViews.findViewById(R.id.tv_total_comments_num));
    this.loadingView = hasViews.findViewById(R.id.progressbarid);
    this.playButton = ((ImageView)hasViews.findViewById(R.id.play));
    this.headerLayout = ((LinearLayout)hasViews.findViewById(R.id.ll_news_content_layout));
    this.videoLayout = ((FrameLayout)hasViews.findViewById(R.id.fl_video));
    this.videoSurface = ((SurfaceView)hasViews.findViewById(R.id.surfaceview));
    this.recommendLayout = ((LinearLayout)hasViews.findViewById(R.id.news_details_recommend));
    this.cacheWebView = ((WebView)hasViews.findViewById(R.id.webnew));
    this.sourceView = ((TextView)hasViews.findViewById(R.id.header_title));
    this.hotListView = ((Hot_ListView)hasViews.findViewById(R.id.lv_hot_comments));
    this.recommendHeader = ((LinearLayout)hasViews.findViewById(R.id.bottom));
    if (this.sourceView != null) {
      // The text passes through Html.fromHtml, so markup in the sport_headline string is rendered
      // rather than shown literally.
      this.sourceView.setText(Html.fromHtml(getString(R.string.sport_headline)));
    }
    if (this.commentSection != null) {
      this.commentSection.setOnClickListener(new ReplyClickListener(this));
    }
    if (this.commentFooterLayout != null) {
      this.commentFooterLayout.setOnClickListener(new FavoriteClickListener(this));
    }
    // The back view is looked up only to attach its listener and is not kept in a field.
    View backView = hasViews.findViewById(R.id.header_left_icon);
    if (backView != null) {
      backView.setOnClickListener(new NewsDetailsHeaderBackClickListener(this));
    }
    if (this.entranceView != null) {
      this.entranceView.setOnClickListener(new ShareClickListener(this));
    }
    if (this.loadMoreButton != null) {
      this.loadMoreButton.setOnClickListener(new CommentClickListener(this));
    }
    if (this.recommendListView != null) {
      // An item listener rather than a click listener, so taps on individual rows reach
      // NewsDetailsItemClickListener.
      this.recommendListView.setOnItemClickListener(new NewsDetailsItemClickListener(this));
    }
    // Runs after every view field and listener is set.
    initScreen();
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Each overload notifies viewInjector after the content is set, so view fields are rebound
    // whenever the content view changes.
    this.viewInjector.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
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
    // Copies the extras again for the new intent.
    startProgressTimer();
  }
  
  private void superScrollTo(int position)
  {
    // Calls the superclass directly, skipping the delaying override in this class.
    super.scrollTo(position);
  }
  
  private void superClearWebView(WebView webView)
  {
    super.clearWebView(webView);
  }
  
  private void superOnCommentsLoaded(ObjectResponse response)
  {
    super.onCommentsLoaded(response);
  }
  
  private void superScrollToBottom(int position)
  {
    super.scrollToBottom(position);
  }
}
