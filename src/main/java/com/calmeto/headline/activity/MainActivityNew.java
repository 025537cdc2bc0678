/*
 * Runs the app's main screen: one container that swaps between a headline, a news and an
 * event-list fragment, with a left sliding menu, a title bar that changes per tab and a bottom tab
 * row whose selection state follows the shown tab. initData builds the channel list, restores the
 * saved channel and the last tab from preferences, then sets up the menu, touch listeners and
 * switcher. Each show*Tab method swaps the fragment, updates title and tab selection and saves
 * tab_key so the next launch restores that tab. Event-bus handlers update icons, the unread dot
 * and login state. Lifecycle methods start EventService_ with different action codes.
 */
package com.calmeto.headline.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ProcessUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.ChannelDialogAdapter;
import com.calmeto.headline.business.AvatarSize;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ChannelEntity;
import com.calmeto.headline.model.ChannelResponse;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.event.ContestCompleteEvent;
import com.calmeto.headline.event.ExitAccountEvent;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.event.RefreshUserInfoEvent;
import com.calmeto.headline.event.ActionEvent;
import com.calmeto.headline.event.NotificationCounts;
import com.calmeto.headline.event.HeadlinePageSelectedEvent;
import com.calmeto.headline.fragment.EventListFragment;
import com.calmeto.headline.fragment.EventListFragment_;
import com.calmeto.headline.fragment.HeadlineFragment_;
import com.calmeto.headline.fragment.MainFragment;
import com.calmeto.headline.fragment.MainFragment_;
import com.calmeto.headline.switcher.SwitcherHelper;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.thirdpart.QQLoginHandler;
import com.calmeto.headline.thirdpart.WeiboTokenStore;
import com.calmeto.headline.config.UmengConfigHelper;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.BadgeUtils;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.PushManager;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.slidemenu.SlidingMenu;
import com.calmeto.headline.widget.RoundImageView;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivityNew extends BaseActivity {

  RelativeLayout titleLayout;
  TextView titleText;
  TextSwitcher headlineTextSwitcher;
  TextSwitcher funTextSwitcher;
  ImageSwitcher tabImageSwitcher;
  ImageView notifyDot;
  List<TextView> tabTextViews;
  List<ImageView> tabIconsPrimary;
  List<ImageView> tabIconsSecondary;
  RoundImageView avatarView;
  ImageView searchIcon;
  ImageView eventIcon;
  ImageView eventNoticeIcon;
  ImageView eventTitleView;
  ImageView contestIcon;
  View titleEmptyView;

  HeadLineApp app;

  /**
   * Static, so every instance shares it; the show*Tab methods write it and selectChannel and the
   * ContestsInProgressEvent handler read it.
   */
  public static boolean isEventTabShown;
  BaseFragment newsFragment, eventFragment, headlineFragment;
  /**
   * Each flag is set true once its fragment has been passed to switchFragment, and reset to false
   * whenever a new fragment instance is built, so the flag always describes the current instance.
   */
  boolean newsAdded, headlineAdded, eventAdded;
  /**
   * True while the first switcher item is active; showHeadlineFirst and showHeadlineSecond compare
   * it with the requested item to detect a repeat tap.
   */
  boolean headlineFirst = true;
  String newsTag, eventTag, headlineTag;

  private int topbarHeight = 0;
  List<ChannelEntity> channels = new ArrayList<ChannelEntity>();
  /**
   * Default title until loadSelectedChannel or selectChannel finds a stored channel.
   */
  private String channelName = "\u5168\u90e8"; //"全部";
  int channelId = 0;
  private ChannelDialogAdapter channelAdapter;
  private SlidingMenu slidingMenu;
  boolean searchEnabled;
  public boolean contestEnabled = true;
  /**
   * Set in onCreate so that the first onResume skips the EventService_ starts it would otherwise
   * make.
   */
  private boolean firstResume = false;
  public boolean channelDialogShown = false;
  Dialog channelDialog;
  Handler handler = new HotChannelHandler(this);
  /**
   * Time of the last back press that showed the exit toast; 0 means the next press always shows
   * the toast.
   */
  long lastBackPressTime = 0l;

  public int getChannelId() {
    return channelId;
  }

  /**
   * 选中赛事渠道: 记住它并显示在赛事页标题上
   */
  void selectChannel(ChannelEntity channel) {
    // The id is saved under the same key that loadSelectedChannel reads, so the choice survives
    // restarts. The title changes only while the event tab is visible; otherwise showEventTab
    // shows the new name later.
    channelId = channel.id;
    channelName = channel.name;
    PreferenceUtils.putInt("selected_channel_id", channelId);
    if (isEventTabShown) {
      titleText.setText(channelName);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Set before super.onCreate, so the flag is already true when the first onResume runs.
    firstResume = true;
    PreferenceUtils.remove("fb_fetchList_ids");
    PreferenceUtils.remove("bb_fetchList_ids");
    super.onCreate(savedInstanceState);
    //启动EventService
    EventService_.create(this)
        .action("5")
        .start();
    if (UserManager.getInstance().getUser() != null) {
      Log.e("hubj","UserState.getInstance().getUser().long_no:"+UserManager.getInstance().getUser().long_no);
    }
  }

  @Override
  protected void onDestroy() {
    // app may still be null if initData, which registers with the event bus, never ran.
    if (app != null) {
      app.getEventBus().unregister(this);
    }
    // Dismissing a still-showing dialog before the activity is destroyed keeps its window from
    // outliving the activity.
    if (channelDialog != null && channelDialog.isShowing()) {
      channelDialog.dismiss();
    }
    super.onDestroy();
    EventService_.create(this)
        .action("13")
        .start();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (ObjectUtils.isNull(intent)) return;
    setIntent(intent);
    String action = intent.getAction();
    Logger.d("onNewIntent|Action:%s", action);
    // The menu is closed for every new intent, even one without an action. slidingMenu must
    // already exist, which initSlidingMenu ensures.
    if (slidingMenu.isMenuShowing()) slidingMenu.toggle();
    if (TextUtils.isEmpty(action)) return;
    if ("setColumn".equals(action) || "changeEnv".equals(action)) {
      // Clearing newsFragment makes showNewsTab build a new MainFragment and pass newsAdded as
      // false to switchFragment.
      if (mCurrentFragment != null && mCurrentFragment instanceof MainFragment) {
        newsFragment = null;
        showNewsTab();
      }
    }
  }

  public void onEvent(HeadlinePageSelectedEvent event) {
    if (ObjectUtils.isNull(event)) return;
    SwitcherHelper.applySwitcherStyle(this, event.eventId == 0, headlineTextSwitcher, funTextSwitcher, tabImageSwitcher);
  }

  public void onEventMainThread(ActionEvent event) {
    recreate();
  }

  public void onEvent(ContestCompleteEvent event) {
    if (ObjectUtils.isNull(event)) return;
    // Message 0 goes to the handler before the tab switch, so it is queued even though
    // showEventTab runs at once.
    handler.sendEmptyMessage(0);
    showEventTab();
  }

  public void onEvent(ContestsInProgressEvent event) {
    if (ObjectUtils.isNull(event)) return;
    // eventId 1 shows the notice icon in place of the plain one. Either way, the shown icon is
    // selected only while the event tab is visible. The show*Tab methods later read which icon is
    // visible to choose the icon list.
    if (event.eventId == 1) {
      eventIcon.setVisibility(View.GONE);
      eventNoticeIcon.setVisibility(View.VISIBLE);
      if (isEventTabShown) {
        eventNoticeIcon.setSelected(true);
      } else {
        eventNoticeIcon.setSelected(false);
      }
    } else {
      eventIcon.setVisibility(View.VISIBLE);
      eventNoticeIcon.setVisibility(View.GONE);
      if (isEventTabShown) {
        eventIcon.setSelected(true);
      } else {
        eventIcon.setSelected(false);
      }
    }
  }

  public void onEvent(ExitAccountEvent event) {
    if (ObjectUtils.isNull(event)) return;
    Log.i("hubj", "exitAccountEvent:" + event);
    // The key is written back with its current value, or with an empty string if it is absent.
    SharedPrefs.putString("login_name", SharedPrefs.getString("login_name",""));
    SharedPrefs.commit();
    UserManager.getInstance().logout();
    UserStateUtil.getInstance().clearUser();
    AppUserInfo.clear();
    // The stored time is reset to 0 after the user stores are cleared and before the MQTT logout.
    SharedPrefs.putLong("com.calmeto.headline.time", 0l);
    SharedPrefs.commit();
    MQTTAgent.getInstance().logout(HeadLineApp.initComponents());
    // getBoolean defaults to true, so the push unregister runs unless no_push_mode is stored as
    // false.
    if (PreferenceUtils.getBoolean("no_push_mode", true)) {
      PushManager.getInstance(this).unregisterPush();
    }
    QQLoginHandler qqLoginHandler = new QQLoginHandler(this, null);
    qqLoginHandler.logout();
    WeiboTokenStore.clear(this);
    //通知退出账号
    Intent intent = new Intent("com.calmeto.headline.ACTION_LOGOUT");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    //清空未读消息数
    HeadLineApp.initComponents().getEventBus().post(new NotificationCounts(0, 0));
  }

  public void onEvent(RefreshUserInfoEvent event) {
    if (ObjectUtils.isNull(event)) return;
    loadUserInfo();
  }

  /**
   * 刷新未读消息提示
   * @param event
   */
  public void onEvent(NotificationCounts event) {
    if (ObjectUtils.isNull(event)) return;
    // The dot shows when the two counts sum above zero; for example 0 and 3 give 3, so the dot is
    // visible, while 0 and 0 hide it.
    if (event.aboubtMeNum + event.communityNum > 0) {
      notifyDot.setVisibility(View.VISIBLE);
    } else {
      notifyDot.setVisibility(View.GONE);
    }
  }

  /**
   * 查询用户信息接口回调
   */
  com.android.volley.c.a_2<ObjectResponse> userInfoListener = new UnreadCountResponseListener(this);

  /**
   * Reads the badge state on resume, while the NotificationCounts handler updates the same dot
   * from pushed counts.
   */
  private void updateNotifyDot() {
    if(BadgeUtils.hasUnread()){
      notifyDot.setVisibility(View.VISIBLE);
    }else{
      notifyDot.setVisibility(View.GONE);
    }
  }

  void initData(){
    app.getEventBus().register(this);
    SharedPrefs.putBoolean("islinkphone", false);
    // A stored value of 1, or no value because the default is 1, enables the feature; any other
    // stored int such as 0 disables it.
    this.contestEnabled = PreferenceUtils.getInt("contest_event_api", 1) == 1 ? true :false;
    this.searchEnabled = PreferenceUtils.getInt("show_search", 1) == 1 ? true :false;
    if (!CollectionUtils.isEmpty(HeadLineApp.initComponents().getChannels())) {
      channels.addAll(HeadLineApp.initComponents().getChannels());
    }
    // Both fixed entries are inserted at index 0. The second insert pushes the first down, so the
    // list becomes [id 10, id 0, then the app's channels].
    channels.add(0,new ChannelEntity(new ChannelResponse(0, ""), 0, "\u5168\u90e8", 0));  //全部
    channels.add(0,new ChannelEntity(new ChannelResponse(0, ""), 10, "\u70ed\u95e8\u8d5b\u4e8b", 10));  //热门赛事

    // Must follow the list build, because the lookup walks channels.
    loadSelectedChannel();
    if(searchEnabled){
      searchIcon.setVisibility(View.VISIBLE);
    }
    setTopbarHeightDynamic();
    initSlidingMenu();
    setupTouchListeners();
    initTabSwitcher();
    //恢复上次tab
    String showTab = PreferenceUtils.getString("tab_key","showHeadlines");
    if (showTab.equals("showNews")) {
      showNewsTab();
    } else if (showTab.equals("showEventNotice")) {
      showEventTab();
    } else if (showTab.equals("showHeadlineFirst")) {
      // headlineFirst is cleared first so that showHeadlineFirst does not treat the restore as a
      // repeat tap.
      showHeadlineTab();
      headlineFirst = false;
      showHeadlineFirst();
    } else if (showTab.equals("showHeadlineSecond")) {
      showHeadlineTab();
      showHeadlineSecond();
    } else {
      showHeadlineTab();
    }

    // Runs after the tab restore, so a fragment already built by a show*Tab call is kept. Only the
    // headline and event fragments are built here; the news fragment is built lazily in
    // showNewsTab.
    ensureFragments();
    checkUpdate();
  }

  void initSlidingMenu() {
    slidingMenu =  new SlidingMenu(this);
    slidingMenu.setMode(SlidingMenu.LEFT);
    // The left mode means the menu slides in from the left edge.
    slidingMenu.setTouchModeAbove(2);
    slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
    slidingMenu.setFadeDegree(0.3f);
    slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    slidingMenu.setMenu(R.layout.sliding_menu_right);
    AppUtils.setupSlidingMenu(this, slidingMenu);
  }

  void ensureFragments() {
    if (ObjectUtils.isNull(headlineFragment)) {
      headlineFragment = HeadlineFragment_.builder().build();
      headlineTag = headlineFragment.pageName;
      headlineAdded = false;
    }
    if (ObjectUtils.isNull(eventFragment)) {
      eventFragment = EventListFragment_.builder().build();
      eventTag = eventFragment.pageName;
      eventAdded = false;
    }
  }


  private void setupTouchListeners() {
    // Each view gets its own DoubleTapTouchListener instance.
    titleText.setOnTouchListener(new DoubleTapTouchListener(this));
    titleLayout.setOnTouchListener(new DoubleTapTouchListener(this));
    headlineTextSwitcher.setOnTouchListener(new DoubleTapTouchListener(this));
    funTextSwitcher.setOnTouchListener(new DoubleTapTouchListener(this));
  }

  private void initTabSwitcher() {
    // The factory must be set before applySwitcherStyle, which starts the switcher on the first
    // item (true).
    tabImageSwitcher.setFactory(SwitcherHelper.createImageViewFactory(this));
    SwitcherHelper.applySwitcherStyle(this, true, headlineTextSwitcher, funTextSwitcher, tabImageSwitcher);
  }

  private void loadAvatar() {
    if(UserManager.getInstance().isLoggedIn()){
      String photo_path = UserManager.getInstance().getUser().photo_path;
      // An empty path clears the image, just as a logged-out state does, so a previous user's
      // avatar is not left showing.
      if(TextUtils.isEmpty(photo_path)) {
        avatarView.setImageBitmap(null);
      }else{
        app.getImageLoader().displayImage(AvatarUrls.buildAvatarUrl(AvatarSize.AVATAR_90, photo_path), avatarView);
      }
    }else{
      avatarView.setImageBitmap(null);
    }
  }

  private void checkUpdate() {
     // In forced mode a dialog listener is attached; otherwise the normal update check runs.
     if(UmengConfigHelper.isForceUpdate(this)){
       UmengUpdateAgent.forceUpdate(this);
       UmengUpdateAgent.setDialogListener(new ForceUpdateDialogListener(this));
     }else{
       UmengUpdateAgent.update(this);
     }
  }

  /**
   * 从sharePreference中读取selected channel
   */
  private void loadSelectedChannel() {
    int selectedChannelId = PreferenceUtils.getInt("selected_channel_id", 0);
    // Takes the first entry whose id matches. If the stored id is not in the list, channelId and
    // channelName keep their current values. For example, a stored 10 matches the fixed entry at
    // index 0.
    for (ChannelEntity channel : channels) {
      if (channel.id == selectedChannelId) {
        channelName = channel.name;
        channelId = channel.id;
        break;
      }
    }
  }

  /**
   * 查询用户信息
   */
  private void loadUserInfo(){
    if(UserManager.getInstance().getUser()!=null){
      NewsApi.getUserProfileNews(UserManager.getInstance().getUser().getUserId(), this, userInfoListener);
    }
  }

  /**
   * 切换tab页面
   * @param tabTextId tab 文本控件id
   * @param leftId    选中的 Icon id
   * @param title     标题文本
   * @param icons     底部 Icon list
   */
  private void updateTab(int tabTextId, int leftId, String title, List<ImageView> icons) {
    // A null or empty title hides both the title text and its layout and shows titleEmptyView in
    // their place; the headline tab passes null.
    if (StringUtils.isEmpty(title)) {
      titleEmptyView.setVisibility(View.VISIBLE);
      titleText.setVisibility(View.GONE);
      titleLayout.setVisibility(View.GONE);
    } else {
      titleText.setText(title);
      titleText.setVisibility(View.VISIBLE);
      titleLayout.setVisibility(View.VISIBLE);
      titleEmptyView.setVisibility(View.GONE);
    }
    // If either list is empty, only the title is updated and the previous selection states stay as
    // they were.
    if (tabTextViews.isEmpty() || icons.isEmpty()) {
      return;
    }
    for (TextView tabTextView : tabTextViews) {
      // Exactly the tab whose id matches is selected; every other one is cleared. The icon loop
      // below does the same over the given list.
      if (tabTextView.getId() == tabTextId) {
        tabTextView.setSelected(true);
      } else {
        tabTextView.setSelected(false);
      }
    }

    for (ImageView imageView : icons) {
      if (imageView.getId() == leftId) {
        imageView.setSelected(true);
      } else {
        imageView.setSelected(false);
      }
    }

  }

 /**
  * 切换到头条 Item
  */
  void showHeadlineFirst() {
    SwitcherHelper.applySwitcherStyle(this, true, headlineTextSwitcher, funTextSwitcher, tabImageSwitcher);
    PreferenceUtils.putString("tab_key", "showHeadlineFirst");
    //连续点击
    if (headlineFirst) {
      SwitcherHelper.postRepeatMode(headlineFirst);
      MobclickAgent.onEvent(HeadLineApp.initComponents(), "SWITCHER_HEAD_DOUBLE");
    }
    this.headlineFirst = true;
  }

  /**
   * 切换到脑洞 Item
   */
  void showHeadlineSecond() {
    SwitcherHelper.applySwitcherStyle(this, false, headlineTextSwitcher, funTextSwitcher, tabImageSwitcher);
    PreferenceUtils.putString("tab_key", "showHeadlineSecond");
    //连续点击
    if (!headlineFirst) {
      SwitcherHelper.postRepeatMode(headlineFirst);
      MobclickAgent.onEvent(HeadLineApp.initComponents(), "SWITCHER_FUN_DOUBLE");
    }
    this.headlineFirst = false;
  }

  /**
   *  标题点击:
   *  新闻页     -> 刷新当前页
   *  赛事页     -> 弹出渠道选择
   */
  void onTabReselected(){
    // Compared by reference with the stored fragments. A current fragment that is neither one,
    // such as the headline fragment, does nothing.
    if(mCurrentFragment == newsFragment){
      ((MainFragment)mCurrentFragment).refreshCurrentPager();
      MobclickAgent.onEvent(HeadLineApp.initComponents(), "NEWSTITLE_ONE");
    }else if(mCurrentFragment == eventFragment){
      MobclickAgent.onEvent(HeadLineApp.initComponents(), "EVENTSTITLE_ONE");
      if(contestEnabled) {
        if(!NetworkUtils.isNetworkAvailable(this)){
          Toast.makeText(this, getString(R.string.network_unavailable), Toast.LENGTH_LONG).show();
        }else{
          // Skipped while channelDialogShown is true, so a second dialog is not stacked on one
          // already open.
          if(!channelDialogShown){
            showChannelDialog(this);
          }
        }
      }
    }
  }

  void openMenu() {
    if(!ObjectUtils.isNull(slidingMenu)){
      slidingMenu.toggle();
      BadgeUtils.markRead(2);
      MobclickAgent.onEvent(HeadLineApp.initComponents(), "MAIN_CLICK_OPEN_MENU");
    }
  }

  void openSearch(){
    MobclickAgent.onEvent(this, "MAIN_SEARCH"); //搜索
    SearchNewsActivity_.intent(this).start();
  }
  //------------------------------------------------------
  //EVENT Tab
  //------------------------------------------------------

  /**
   *   赛事tab刷新入口, 忽略连续点击
   */
  void refreshEventList(){
    // Precondition: mCurrentFragment must be an EventListFragment, or the cast below fails. Fast
    // repeat clicks are ignored, including the refresh-time write.
    if(!AppHelper.isFastClick()){
      PreferenceUtils.putLong("eventRefreshTime", System.currentTimeMillis());
      ((EventListFragment)mCurrentFragment).refreshList();
    }
  }

  /**
   * show event channel menu for users to select a specific channel.
   *
   * @param context
   */
  public void showChannelDialog(Context context)  {
    MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_LIST_CLICK_CATEGORY");
    channelDialog = new Dialog(context, R.style.popupwindow_dialog);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_cup, null, false);
    ListView lv = (ListView) view.findViewById(R.id.lv_channels);
    // The adapter is built over the live channels list, so it shows the two fixed entries first.
    channelAdapter = new ChannelDialogAdapter(this, channels, new ChannelSelectedListener(this));
    lv.setAdapter(channelAdapter);
    channelDialog.setContentView(view);
    Window dialogWindow = channelDialog.getWindow();
    dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
    WindowManager.LayoutParams lp = channelDialog.getWindow().getAttributes();
    // Only the last setGravity applies, so the window is centred horizontally at the top.
    dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    lp.width = DisplayUtils.dpToPx(this, 131.0f);
    //android 4.4 及以上, 加上状态栏高度
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Offset is 40dp plus the status bar height. For example, at 3x density, 40dp is 120px; with
      // a 72px status bar, y is 192px. topbarHeight stays 0 until onResume has run.
      lp.y = DisplayUtils.dpToPx(context, 40.0f) + topbarHeight;
    } else {
      lp.y = DisplayUtils.dpToPx(context, 40.0f);
    }
    channelDialog.getWindow().setAttributes(lp);
    channelDialog.setCanceledOnTouchOutside(true);
    channelDialog.setCancelable(true);
    channelDialog.setOnDismissListener(new ArrowRotateOnDismissListener( this));
    channelDialog.setOnShowListener(new ChannelDialogShowListener(this));
    // Placement comes from the layout params set above. Tapping outside or pressing back closes
    // the dialog, and both paths reach the dismiss listener.
    channelDialog.show();
  }

  void showEventTab(){
    searchIcon.setVisibility(View.GONE);
    eventTitleView.setVisibility(View.VISIBLE);
    if(contestEnabled){
      contestIcon.setVisibility(View.VISIBLE);
    }else{
      contestIcon.setVisibility(View.GONE);
    }
    if (ObjectUtils.isNull(eventFragment)) {
      eventFragment = EventListFragment_.builder().build();
      eventTag = eventFragment.pageName;
      eventAdded = false;
    }
    // The added flag is set after the switch, so any later call for the same instance passes true.
    switchFragment(R.id.fl_container, eventAdded, eventFragment);
    eventAdded = true;
    // The visible icon decides which icon list and selected id to use. ContestsInProgressEvent shows either
    // eventIcon or eventNoticeIcon.
    if(eventIcon.getVisibility()== View.VISIBLE){
      if(!contestEnabled){
        // With contests disabled, the saved channel name is overwritten by the default before it
        // becomes the title. showHeadlineTab and showNewsTab call loadSelectedChannel to restore
        // it.
        channelName = "\u5168\u90e8"; //全部
      }
      // Both branches select the same tab text; only the icon id and list depend on which event
      // icon is visible.
      updateTab(R.id.txt_tab_event_notice, R.id.img_tab_event, channelName, tabIconsPrimary);
    }else{
      if(!contestEnabled){
        channelName = "\u5168\u90e8"; //全部
      }
      updateTab(R.id.txt_tab_event_notice, R.id.event_tip, channelName, tabIconsSecondary);
    }
    // Static, so it is shared by every instance. ContestsInProgressEvent reads it to mark the event icon as
    // selected.
    isEventTabShown = true;
    MobclickAgent.onEvent(this, "UPCOMINGEVENT_TAB");  //进入未来赛事
    PreferenceUtils.putString("tab_key", "showEventNotice");
  }

  void showHeadlineTab(){
    MobclickAgent.onEvent(this, "TAB_HEADLINE");   //进入资讯
    eventTitleView.setVisibility(View.GONE);
    contestIcon.setVisibility(View.GONE);
    if(searchEnabled) {
      searchIcon.setVisibility(View.VISIBLE);
    }
    if (ObjectUtils.isNull(headlineFragment)) {
      headlineFragment = HeadlineFragment_.builder().build();
      headlineTag = headlineFragment.pageName;
      headlineAdded = false;
    }
    switchFragment(R.id.fl_container, headlineAdded, headlineFragment);
    headlineAdded = true;
    // The icon list follows whichever event icon ContestsInProgressEvent left visible. The null
    // title hides the title bar.
    if(eventIcon.getVisibility()== View.VISIBLE){
      updateTab(R.id.txt_tab_headline, R.id.img_tab_headline, null, tabIconsPrimary);
    }else{
      updateTab(R.id.txt_tab_headline, R.id.img_tab_headline, null, tabIconsSecondary);
    }

    isEventTabShown = false;
    PreferenceUtils.putString("tab_key", "showHeadlines");
    // Restores channelId and channelName that showEventTab may have replaced with the default.
    loadSelectedChannel();
  }

  void showNewsTab(){
    // Called both before and after the switch, so channel state matches the saved preference on
    // either side of the fragment change.
    loadSelectedChannel();
    MobclickAgent.onEvent(this, "TAB_NEW_CLICK"); //进入新闻
    eventTitleView.setVisibility(View.GONE);
    // The animation is cleared before hiding the icon, so it does not keep running on a gone view.
    contestIcon.clearAnimation();
    contestIcon.setVisibility(View.GONE);
    if(searchEnabled) {
      searchIcon.setVisibility(View.VISIBLE);
    }
    if (ObjectUtils.isNull(newsFragment)) {
      newsFragment = MainFragment_.createBuilder().build();
      newsTag = newsFragment.pageName;
      newsAdded = false;
    }
    switchFragment(R.id.fl_container, newsAdded, newsFragment);
    newsAdded = true;

    if(eventIcon.getVisibility() == View.VISIBLE){
      updateTab(R.id.txt_tab_news, R.id.img_tab_news, getString(R.string.title_news), tabIconsPrimary);
    }else{
      updateTab(R.id.txt_tab_news, R.id.img_tab_news, getString(R.string.title_news), tabIconsSecondary);
    }
    isEventTabShown = false;
    PreferenceUtils.putString("tab_key", "showNews");
    loadSelectedChannel();
  }

  void allowUpdateOverMobile(){
    // Marks the app as foreground and lets the update agent download over mobile data as well as
    // wifi.
    HeadLineApp.initComponents().setForeground(true);
    UmengUpdateAgent.setUpdateOnlyWifi(false);
  }
  //------------------------------------------------------
  //lifecycle
  //------------------------------------------------------
  @Override
  public boolean onKeyDown(int keyCoder, KeyEvent event) {
    boolean result = true;
    // 82 and 4 are Android's KEYCODE_MENU and KEYCODE_BACK. The menu key always toggles the
    // sliding menu and reports the key as handled.
    if (82 == keyCoder) {
      slidingMenu.toggle();
    } else if (4 == keyCoder) {
      if (slidingMenu.isMenuShowing()) {
        slidingMenu.toggle();
      } else {
        long currentTime = System.currentTimeMillis();
        // Exit needs two presses within 3000ms. For example, presses at 10000 and 11500 are 1500
        // apart, so the second one exits; a press at 14000 instead would be 4000 after the first
        // and show the toast again.
        if (currentTime - lastBackPressTime >= 3000) {
          lastBackPressTime = currentTime;
          ToastUtils.showToast(this, R.string.toast_exit);
        } else {
          if(MQTTAgent.getInstance().isConnected()){
            // The MQTT logout runs only when connected, before the analytics flush and the process
            // kill.
            MQTTAgent.getInstance().logout(HeadLineApp.initComponents());
          }
          MobclickAgent.onKillProcess(this);
          ProcessUtils.killCurrentProcess();
          result = super.onKeyDown(keyCoder, event);
        }
      }
    } else {
      result = super.onKeyDown(keyCoder, event);
    }
    return result;
  }

  @Override
  public void onStop() {
    // Written on every stop, before super.onStop.
    PreferenceUtils.putBoolean("eventlist_on_pause", true);
    super.onStop();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Each pause starts EventService_ with action "1", after super.onPause.
    EventService_.create(this)
        .action("1")
        .start();
  }

  @Override
  protected void onResume() {
    super.onResume();
    loadUserInfo();
    updateNotifyDot();
    loadAvatar();
    ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
    // Applied on each resume to the decor view, so content is laid out inside the system bars.
    viewGroup.setFitsSystemWindows(true);
    viewGroup.setClipToPadding(true);

    AppUtils.updateSlidingMenu(this, slidingMenu);
    // Refreshed here on each resume, so the channel dialog uses the current status bar height.
    topbarHeight = DisplayUtils.getStatusBarHeight(this);
    // Later resumes start action "13" and then "5", the same codes used by onDestroy and onCreate,
    // in that order. The first resume only clears the flag, because onCreate has already started
    // "5".
    if(!firstResume){
      EventService_.create(this)
              .action("13")
              .start();
      EventService_.create(this)
              .action("5")
              .start();
    }else{
      firstResume = false;
    }
  }
}
