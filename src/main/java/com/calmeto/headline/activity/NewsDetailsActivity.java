/*
 * Shows one news article and everything around it. The article comes either as a passed-in
 * NewsDetailData, from the local DAO by id, or through NewsApi callbacks. It renders the article's
 * text and images, plays its video in a WebView or a MediaPlayer on a SurfaceView, and lists
 * recommendations and paged comments; the user can comment, collect and share. Setup runs
 * initScreen, then initCommentList, then loadNewsData; rendering runs showNewsDetail, then
 * buildContentBlocks, renderContent and measureViews. The measured heights feed the comment scroll
 * offset. Many helper listeners, runnables and callbacks receive this activity and read or change
 * its package-private fields, so those fields are shared state.
 */
package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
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
import android.widget.Toast;

import com.imagecache.core.util.ImageCacheUtils;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DensityUtils;
import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.ListUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StatusBarUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.GifImageLoader;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.CommentListAdapter;
import com.calmeto.headline.adapter.NewsItemView;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.business.ApiConfig;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.feed.MediaContent;
import com.calmeto.headline.model.NewsDetailResponse;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.headline.utils.IpConfigUtil;
import com.calmeto.headline.utils.ListViewUtil;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.headline.utils.VideoWebViewUtil;
import com.calmeto.headline.views.LinkMobileDialog;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.widget.CustomScrollView;
import com.calmeto.headline.widget.FixedListView;
import com.calmeto.headline.widget.Hot_ListView;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.HotCommentData;
import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsDetailData;
import de.greenrobot.db.NewsDetailDataDao;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The lint suppression covers showNewsDetail, which turns on JavaScript for the web video player.
 * Fields are package-private or public so the helper listener classes built with this activity can
 * reach them.
 */
@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailsActivity extends BaseActivity {
	// ----------------------------------------
	// UI Components
	// ----------------------------------------
	FrameLayout videoContainer;
	LinearLayout recommendLayout;
	ListView recommendListView;
	TextView headerTitle;
	CustomScrollView scrollView;
	TextView titleView, timeView, authorView, sourceView;
	LinearLayout hotCommentsLayout;
	Hot_ListView hotListView;
	LinearLayout commentBar;
	LinearLayout commentFooterLayout;
	TextView commentCountView, commentCountLabel;
	ImageView commentSection;
	LinearLayout contentLayout;
	Button loadMoreButton;
	FixedListView commentListView;
	FrameLayout videoLayout;
	WebView videoWebView, cacheWebView;
	LinearLayout headerLayout;
	public RelativeLayout commentFooter;
	TextView hotTitle, hotMoreText;
	public TextView commentFooterText;
	LinearLayout recommendHeader;
	View portraitHeader;
	View entranceView;
	View emptyView;
	ImageView shareIcon, backIcon;

	// Video player UI
	SurfaceView videoSurface;
	SeekBar videoSeekBar;
	RelativeLayout videoControls;
	View loadingView;
	FrameLayout fullScreenContainer;
	ImageView playButton, pauseButton, fullScreenButton;
	ImageView placeholderImage, videoCover;
	EditText commentInput;
	WebChromeClient.CustomViewCallback customViewCallback;
	NewsDetailsChromeClient chromeClient;

	// ----------------------------------------
	// Adapters
	// ----------------------------------------
	private NewsFeedAdapter recommendAdapter;
	CommentListAdapter commentListAdapter;
	private NewsItemView commentAdapter;

	// ----------------------------------------
	// Data Objects
	// ----------------------------------------
	NewsDetailData newsDetail;
	public WeiboLoginHandler shareCallback;

	/**
	 * At least one of newsId and sourceId must be non-empty, or handleLaunchIntent closes the
	 * screen; replyTargetId is the comment replied to while isReplying is true.
	 */
	String newsId, sourceId, sinaVideoLink, shareTitle, shareUrl, replyTargetId;
	String imageUrls, label;

	/**
	 * scrollToComments makes onCommentsLoaded scroll down to the comment area once a page arrives.
	 */
	boolean scrollToComments, isCollected,isCommandJump, isBindPhone;
	boolean fromCache, returnToMain;

	/**
	 * lastCommentId is the comment paging cursor: 0 asks for the first page and makes
	 * onCommentsLoaded replace the list, otherwise it holds the comment_id of the last loaded
	 * comment. newsType starts at -1 and is passed as is to every getChannelComments call.
	 */
	int imageType, topType, newsType, lastCommentId;

	// ----------------------------------------
	// Adapters & Layout Helpers
	// ----------------------------------------
	private LoadingDialog loadingDialog;
	private List<NewsBrief> recommendList;
	/**
	 * contentBlocks is the parsed article body from buildContentBlocks; photoUrls is the
	 * comma-split photoes field, in the order the image tags consume it.
	 */
	private List<MediaContent> contentBlocks;
	private List<String> photoUrls;
	/**
	 * Passed to the recommend adapter and the image loader; initScreen and onResume read it from
	 * preferences.
	 */
	private boolean noPictureMode;
	
	
	/**
	 * 把文本内容按分隔符分割为分段文字
	 */
	public List<String> splitByDelimiter(String text, String delimiter) {
		return ListUtils.asList(text.split(delimiter));
	}
	// Layout metrics
	private int headerHeight, videoHeight;
	int entranceHeight, contentHeight, recommendHeight;
	private int listHeight;
	/**
	 * Size-0 UNSPECIFIED measure specs let a view report its natural size when measured by hand
	 * before layout.
	 */
	int unspecifiedWidthSpec, unspecifiedHeightSpec;
	ViewTreeObserver contentObserver, recommendObserver, entranceObserver;

	// ----------------------------------------
	// Data Collections
	// ----------------------------------------
	ArrayList<String> contentImageUrls;
	List<HotCommentData> hotComments;
	/**
	 * Holds every comment page loaded so far, in arrival order; onCommentsLoaded appends to it.
	 */
	private List<CommentItem> commentsList;

	// ----------------------------------------
	// Timers & Tasks
	// ----------------------------------------
	Timer pollTimer, progressTimer;
	TimerTask progressTask;
	/**
	 * Starts true; togglePlayback sets it false on pause and, on the next resume, sets it true and
	 * starts progressUpdater on a new thread.
	 */
	boolean isPlaybackStarted;
	ProgressUpdateTask progressUpdater;
	MediaPlayer mediaPlayer;

	// ----------------------------------------
	// Comment Pagination
	// ----------------------------------------
	boolean isLoadingMore;
	/**
	 * hasMoreComments is true only when the last page held exactly pageSize items;
	 * commentsRequested stops loadNewsData from asking twice for the first comment page and is
	 * cleared when a page arrives.
	 */
	boolean hasMoreComments, commentsRequested;
	int pageSize, defaultPageSize;
	/**
	 * newCommentCount is how many comments were already in the list before the latest page was
	 * appended.
	 */
	private int commentCounter, scrollCounter, newCommentCount;
	boolean pendingScroll;

	private int videoMargin;

	// ----------------------------------------
	// Services
	// ----------------------------------------
	HeadLineApp app;
	Handler mainHandler, commentHandler;
	AuthorErrorHandler<ObjectResponse> commentCallback;

	// ----------------------------------------
	// Helpers
	// ----------------------------------------
	SimpleDateFormat timeFormat;

	// ----------------------------------------
	// State Flags
	// ----------------------------------------
	boolean isPortrait;
	/**
	 * The values 11 and 1 are set in the constructor; togglePlayback and resetVideoState use the
	 * literal 11 directly on mainHandler.
	 */
	private final int MSG_HIDE_CONTROLS;

	private final int MSG_SHOW_CONTROLS;
	/**
	 * Both are regular expressions matching literal tags in the article text, "${lx-br}" for a
	 * line break and "${lx-image-<digits>}" for an image slot.
	 */
	private final String brTagPattern;
	private final String imageTagPattern;

	private Context context;
	boolean isPushLaunch; // 推送
	boolean isReplying; // 跟帖回复
	/**
	 * Set by dispatchTouchEvent: true after a tap outside the focused edit box, false after a tap
	 * inside it; onRecommendItemClick ignores taps while it is true.
	 */
	public boolean isKeyboardDismissed; // 虚拟键盘已消失

	private boolean isFirstPlay;
	private boolean isNightMode;
	boolean isFullScreen;
	private boolean isWebVideo;
	String tag;

	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	private FrameLayout.LayoutParams videoLayoutParams;
	/**
	 * The floating back button and its window parameters are built lazily on the first
	 * showFloatingButton call.
	 */
	private View floatingBackButton; // 悬浮返回图标
	
	/**
	 * Receives the comment pages requested through NewsApi.getDashboardNews.
	 */
	com.android.volley.c.a_2<ObjectResponse> hotCommentsCallback;
	
	// 视频播放需要的变量
	private int screenHeight;
	private int screenWidth;
	
	/**
	 * All defaults are set here, not in onCreate, so the handlers and callbacks that capture this
	 * activity exist before any lifecycle method runs.
	 */
	public NewsDetailsActivity() {
		this.MSG_SHOW_CONTROLS = 11;
		this.MSG_HIDE_CONTROLS = 1;
		newsType = -1;
		pollTimer = null;
		// Both specs are identical size-0 UNSPECIFIED specs, used for the width and the height.
		unspecifiedWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		commentHandler = new NewsDetailsVideoTimeoutHandler(this);

		timeFormat = new SimpleDateFormat("mm:ss");
		contentImageUrls = new ArrayList<>();
		hotComments = new ArrayList<>();
		brTagPattern = "\\$\\{lx-br\\}";
		imageTagPattern = "\\$\\{lx-image-\\d+\\}";
		// Paging starts from the first page with 20 comments per request.
		lastCommentId = 0;
		pageSize = 20;
		hasMoreComments = false;

		defaultPageSize = 15;
		isLoadingMore = false;
		newCommentCount = 0;
		recommendHeight = 0;
		listHeight = 0;
		commentCounter = 0;
		scrollCounter = 0;
		pendingScroll = false;
		commentsRequested = false;

		// layout params
		headerHeight = 0;
		videoHeight = 0;
		entranceHeight = 0;
		contentHeight = 0;

		// message handler
		mainHandler = new NewsDetailsMessageHandler(this);
		commentCallback = new NewsDetailsCommentCallback(this, this);

		isReplying = false;
		isKeyboardDismissed = false;

		this.context = NewsDetailsActivity.this;
		isPushLaunch = false;
		isWebVideo = false;
		isFullScreen = false;
		tag = "NewsDetailsActivity";

		// Because this starts true, the first start through togglePlayback does not launch
		// progressUpdater; only a resume after a pause does.
		isPlaybackStarted = true;
		isPortrait = true;
		isFirstPlay = true;
		commentsList = new ArrayList<CommentItem>();
		
		// Built last, after the other fields, and later passed to NewsApi.getDashboardNews.
		hotCommentsCallback = new NewsDetailsDetailCallback(this);
	}

	/**
	 * 显示推荐列表，数据为空时不处理
	 * 
	 * @param briefList
	 */
	void showRecommend(List<NewsBrief> briefList) {
		if (briefList == null || briefList.isEmpty()) {
			return;
		}
		recommendList = briefList;
		if (!isPortrait) {
			findViewById(R.id.news_details_recommend).setVisibility(View.GONE);
		} else {
			findViewById(R.id.news_details_recommend).setVisibility(View.VISIBLE);
		}
		recommendAdapter = new NewsFeedAdapter(this, LayoutInflater.from(this),
				recommendList, noPictureMode, true);
		recommendListView.setAdapter(recommendAdapter);
		recommendAdapter.notifyDataSetChanged();

		// listHeight is the list height that ListViewUtil.adjustListHeight returns after the new
		// adapter is set.
		listHeight = ListViewUtil.adjustListHeight(recommendListView, 0,
				0);
		recommendObserver = recommendLayout.getViewTreeObserver();
		recommendObserver
				.addOnGlobalLayoutListener(new NewsDetailsBottomLayoutListener(
						this));
	}

	/**
	 * Hides the load-more button and shows the comment footer. With needIncrement it adds one to
	 * the count shown on screen, e.g. "41" becomes 42. When the view shows "999+" the parse
	 * throws, the exception is caught, and the count stays as it is; onResume calls this with
	 * false only to reset the footer.
	 */
	void onCommentSent(boolean needIncrement) {
		loadMoreButton.setVisibility(View.GONE);
		commentFooterLayout.setVisibility(View.VISIBLE);
		if (needIncrement) {
			try {
				int count = Integer.valueOf(commentCountView.getText()
						.toString().trim());
				setCommentCount(++count);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Wraps the flag in a NewsDetailLoadCallback, which loadNewsData hands to
	 * NewsApi.getChannelComments.
	 */
	private com.android.volley.c.a_2<NewsDetailResponse> createCommentCallback(final boolean isInitialLoad) {
		return new NewsDetailLoadCallback(this, isInitialLoad);
	}

	/**
	 * Counts from 1000 up show "999+", filled through comment_count_str as a string; smaller
	 * counts are shown as a number through comment_count, e.g. 999 shows "999" and 1000 shows
	 * "999+".
	 */
	final void setCommentCount(int count) {
		if (count >= 1000) {
			commentCountView.setText("999+");
			commentCountLabel.setText(String.format(getResources().getString(R.string.comment_count_str), "999+"));
		} else {
			commentCountView.setText(String.valueOf(count));
			commentCountLabel.setText(String.format(getResources().getString(R.string.comment_count), count));
		}
	}
	
	/**
	 * Each call makes a new Timer whose first tick comes after 1 s and then repeats every 1 s;
	 * onStop cancels the task and the timer.
	 */
	private void startProgressTimer() {
		progressTask = new NewsDetailsPollTimerTask(this);
		progressTimer = new Timer();
		progressTimer.schedule(progressTask, 1000, 1000);
	}
	/**
	 * 添加MediaPlayer监听
	 */
	private void initVideoListeners() {
		mediaPlayer
				.setOnBufferingUpdateListener(new NewsDetailsBufferingListener(
						this));
		mediaPlayer
				.setOnCompletionListener(new NewsDetailsCompletionListener(this));
		fullScreenButton
				.setOnClickListener(new NewsDetailsOrientationClickListener(
						this));
		videoSeekBar
				.setOnSeekBarChangeListener(new NewsDetailsSeekBarListener(this));
		videoSurface
				.setOnClickListener(new NewsDetailsCloseClickListener(this));
	}

	/**
	 * A tap on the video: the controls show again (any pending hide, message 11, is dropped).
	 */
	final void resetVideoState() {
		mainHandler.removeMessages(11);
		videoControls.setVisibility(View.VISIBLE);
	}

	/**
	 * Pausing shows the play button and controls and lets the screen sleep again. Starting posts a
	 * hide runnable after 100 ms and moves message 11 to 5 s from now, replacing any pending one.
	 * The isFirstPlay block runs after either branch: it shows the loading view, prepares the
	 * video on VideoPrepareThread, turns off surface clicks and asks for landscape. onPause sets
	 * isFirstPlay back to true, so the next tap prepares the video again.
	 */
	final void togglePlayback() {
		if (mediaPlayer.isPlaying()) {
			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.GONE);
			videoControls.setVisibility(View.VISIBLE);
			isPlaybackStarted = false;
			mediaPlayer.pause();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			playButton.setVisibility(View.GONE);
			pauseButton.setVisibility(View.VISIBLE);
			mainHandler.postDelayed(new NewsDetailsHideViewRunnable(this), 100);
			mainHandler.removeMessages(11);
			mainHandler.sendEmptyMessageDelayed(11, 5000);
			mediaPlayer.start();
			if (!isPlaybackStarted) {
				isPlaybackStarted = true;
				new Thread(progressUpdater).start();
			}
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		if (isFirstPlay) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			MobclickAgent.onEvent(NewsDetailsActivity.this, "SINA_VIDEO");
			playButton.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			new VideoPrepareThread(NewsDetailsActivity.this, 0)
					.start();
			isFirstPlay = false;
			videoSurface.setClickable(false);
			// Asking for landscape triggers the landscape branch of onConfigurationChanged, which
			// gives the video the whole screen.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**
	 * Collecting is capped at 100 stored entries. The cap applies only to adding, so removing is
	 * always allowed.
	 */
	final void toggleCollect() {
		MobclickAgent.onEvent(NewsDetailsActivity.this, "DETAIL_CLICK_COLLECTION");
		NewsDetailDataDao dao = app.getDaoSession().getNewsDetailDataDao();
		// The entry counts as collected when the flag is set or when NewsDetailDataHelper says so;
		// only the add path is checked against the cap.
		boolean collected = isCollected || NewsDetailDataHelper.isCollected(newsDetail);
		if (!collected && ListUtils.size(NewsDetailDataHelper.getDefaultList()) >= 100) {
			Toast.makeText(this, R.string.collect_top, Toast.LENGTH_SHORT).show();
			return;
		} else {
			// With no article loaded, passing the cap check does nothing: no change and no toast.
			if (newsDetail != null) {
				if (!collected) {
					// The listing fields are copied into the stored row so it can be shown later;
					// TYPE_PRIMARY with a collect time marks it as collected. dao.update writes to
					// the row that already exists.
					newsDetail.imgType = imageType;
					newsDetail.imageUrls = imageUrls;
					newsDetail.topType = topType;
					newsDetail.label = label;
					newsDetail.setType(NewsDetailDataHelper.TYPE_PRIMARY);
					newsDetail.setCollectTime(System.currentTimeMillis());
					dao.update(newsDetail);
					ToastUtils.showToast(this, R.string.collect_success);
				} else {
					// Type 0 clears the collected mark on the same row.
					newsDetail.setType(0);
					dao.update(newsDetail);
					ToastUtils.showToast(this, R.string.collect_cancel);
					isCollected = false;
				}
			}
		}
	}

	/**
	 * Pull-to-refresh is turned off and load-more is on. The "no more comments" footer is inflated
	 * with no parent and is attached later by onCommentsLoaded when the last page arrives, so this
	 * must run before any comment page is handled.
	 */
	void initCommentList() {
		commentSection.setVisibility(View.VISIBLE);
		commentFooterLayout.setVisibility(View.VISIBLE);
		commentListView.setPullRefreshEnable(false);
		commentListView.setPullLoadEnable(true);
		commentListView
				.setXListViewListener(new NewsDetailsReplyLoadListener(this));

		scrollView.setScrollChangedListener(new NewsDetailsScrollListener(
				this));

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		commentFooter = (RelativeLayout) inflater.inflate(
				R.layout.message_foot, null);
		commentFooterText = (TextView) commentFooter
				.findViewById(R.id.message_foot_text);
		commentFooterText.setText(R.string.no_more_comm);

	}

	/**
	 * Needs newsDetail to be set, since the cover URL comes from newsDetail.image. The cover is
	 * full width and 250 dp tall with 15 px margins above and below; a layout listener on the
	 * entrance view follows.
	 */
	private void showVideoEntrance() {
		entranceView = findViewById(R.id.rl_v_entrance);
		entranceView.setVisibility(View.VISIBLE);

		ImageView vfaceImg = (ImageView) entranceView
				.findViewById(R.id.img_v_face);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vfaceImg
				.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = (int) (250 * HeadLineApp.initComponents().screenDensity);
		params.topMargin = 15;
		params.bottomMargin = 15;

		loadCoverImage(vfaceImg, ImageUrlHelper.buildImageUrl(newsDetail.image,
				ImageType.TYPE_BIGGER), params);
		entranceObserver = entranceView.getViewTreeObserver();
		entranceObserver
				.addOnGlobalLayoutListener(new NewsDetailsEntranceLayoutListener(
						this));
	}

	/**
	 * Measures each block with the unspecified specs so the sizes are known before layout.
	 * entranceHeight changes only while the entrance is visible; otherwise it keeps its earlier
	 * value, 0 at first.
	 */
	private void measureViews() {
		headerLayout.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
		videoLayout.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
		contentLayout.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
		recommendLayout.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);

		headerHeight = headerLayout.getMeasuredHeight();
		videoHeight = videoLayout.getMeasuredHeight();
		if (entranceView.getVisibility() == View.VISIBLE) {
			entranceView.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
			entranceHeight = entranceView.getMeasuredHeight();
		}
		contentHeight = contentLayout.getMeasuredHeight();
		recommendHeight = recommendLayout.getMeasuredHeight();
	}

	/**
	 * The comment area starts below the video, entrance, content and recommend blocks plus 80 dp;
	 * headerHeight is not part of the sum. For example, at density 2 with video 0, entrance 0,
	 * content 1200 and recommend 400 the offset is 160 + 1600 = 1760 px.
	 */
	private int getCommentScrollOffset() {
		return DisplayUtils.dpToPx(this, 80) + videoHeight + entranceHeight
				+ contentHeight + recommendHeight;
	}

	/**
	 * ImageView.setAlpha(int) takes 0 to 255, so 128 draws the back icon at about half opacity.
	 */
	private View createBackButton() {
		ImageView btn = new ImageView(this);
		btn.setImageResource(R.drawable.back);
		btn.setAlpha(128);
		btn.setOnClickListener(new NewsDetailsBackClickListener(this));
		return btn;
	}

	/**
	 * TYPE_PHONE puts the button in its own window above the activity. NOT_TOUCH_MODAL together
	 * with NOT_FOCUSABLE lets touches outside it reach the activity and keeps key focus there. It
	 * sits 50 px from the left and 50 px below the top of the visible frame, in a 60 dp square.
	 */
	private void initWindowParams() {
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowParams = new WindowManager.LayoutParams();
		windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		windowParams.format = PixelFormat.RGBA_8888;
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		Rect viewRect = new Rect();

		getWindow().getDecorView().getWindowVisibleDisplayFrame(viewRect);
		int top = viewRect.top;

		windowParams.x = 50;
		windowParams.y = 50 + top;

		int px = DensityUtils.dipToPx(60, getResources().getDisplayMetrics());
		windowParams.width = px;
		windowParams.height = px;
	}

	/**
	 * A button that is still attached is removed first, because adding a view that already has a
	 * parent throws. Any exception from addView is logged and swallowed, and then no button
	 * appears.
	 */
	final void showFloatingButton() {
		if (windowManager == null) {
			initWindowParams();
		}
		if (floatingBackButton == null) {
			floatingBackButton = this.createBackButton();
		}
		if (floatingBackButton.getParent() != null) {
			windowManager.removeViewImmediate(floatingBackButton);
		}
		windowParams.gravity = Gravity.LEFT | Gravity.TOP;
		try {
			windowManager.addView(floatingBackButton, windowParams);
		} catch (Exception e) {
			Logger.d("windowmanager");
		}
	}

	final void enterFullScreen() {
		// Hides the status bar through the window flags; exitFullScreen clears the flag again.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		isFullScreen = true;
	}

	/**
	 * Goes back to portrait, clears the full-screen and no-limits flags and shows the inline
	 * WebView again. The runnable posted for 100 ms later removes the full-screen views after the
	 * container has been hidden here.
	 */
	final void exitFullScreen() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setAttributes(attrs);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		videoWebView.setVisibility(View.VISIBLE);
		isFullScreen = false;
		mainHandler.postDelayed(new NewsDetailsRemoveViewsRunnable(this), 100);
		fullScreenContainer.setVisibility(View.GONE);
	}

	/**
	 * Showing a dialog over an activity that is finishing can fail, so no dialog is shown in that
	 * case.
	 */
	private void showLoadingDialog() {
		if (!NewsDetailsActivity.this.isFinishing()) {
			loadingDialog = DialogHelper
					.showFullScreenLoading(NewsDetailsActivity.this);
		}
	}

	/**
	 * Dismissing after the window has gone can throw; the exception is logged and the dialog
	 * reference is kept.
	 */
	final void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Exception e) {
				if (!ObjectUtils.isNull(e)) {
					Logger.e("dismissDialog error:%s", e);
				}
			}
		}
	}

	final void navigateToMainIfPushed() {
		// Only push launches open the main screen, and only when isForeground() returns false (no main screen).
		if (isPushLaunch && !HeadLineApp.initComponents().isForeground()) {
			MainActivityNew_.intentFor(this).start();
		}
	}

	/**
	 * Walks the image tags in order. Text before each tag becomes a CONTENT block split on
	 * line-break tags, and each tag becomes a PICTURE block that takes the next URL by count; the
	 * digits inside the tag are not read. For example, "A${lx-br}B${lx-image-7}C" with [u0] gives
	 * CONTENT [A, B], PICTURE u0, CONTENT [C]. Text with no tags gives one text block, and an
	 * empty string gives an empty list. More tags than URLs throws IndexOutOfBoundsException, and
	 * a null list throws once a tag is found.
	 */
	public List<MediaContent> buildContentBlocks(List<String> imageUrls,
			String paragraphs) {
		List<MediaContent> mediaList = new ArrayList<>();

		Pattern pattern = Pattern.compile(imageTagPattern);
		Matcher matcher = pattern.matcher(paragraphs);
		int lastEnd = 0;
		int imageCount = 0;

		while (matcher.find()) {
			int currentStart = matcher.start();
			// The first match is handled on its own, but it gives the same result as the general
			// branch, because lastEnd is still 0 there.
			if (imageCount == 0) {
				if (currentStart != 0) {
					MediaContent textBlock = new MediaContent();
					textBlock.contentType = MediaContent.CONTENT;
					String heading = paragraphs.substring(0, currentStart);
					textBlock.contentList = splitByDelimiter(heading,
							brTagPattern);
					mediaList.add(textBlock);
				}
				MediaContent imageBlock = new MediaContent();
				imageBlock.contentType = MediaContent.PICTURE;
				imageBlock.imgUrl = imageUrls.get(imageCount);
				mediaList.add(imageBlock);
			} else {
				// Two tags next to each other give no text block between them, because the gap is
				// empty.
				if (currentStart > lastEnd) {
					MediaContent textBlock = new MediaContent();
					textBlock.contentType = MediaContent.CONTENT;
					String heading = paragraphs.substring(lastEnd, currentStart);
					textBlock.contentList = splitByDelimiter(heading,
							brTagPattern);
					mediaList.add(textBlock);
				}
				MediaContent imageBlock = new MediaContent();
				imageBlock.contentType = MediaContent.PICTURE;
				imageBlock.imgUrl = imageUrls.get(imageCount);
				mediaList.add(imageBlock);
			}
			lastEnd = matcher.end();
			++imageCount;
		}
		// Text after the last tag, or the whole text when there is no tag, becomes the final text
		// block.
		if (lastEnd < paragraphs.length()) {
			MediaContent textBlock = new MediaContent();
			textBlock.contentType = MediaContent.CONTENT;
			String heading = paragraphs.substring(lastEnd, paragraphs.length());
			textBlock.contentList = splitByDelimiter(heading,
					brTagPattern);
			mediaList.add(textBlock);
		}
		return mediaList;
	}

	// ----------------------------------------
	// UI Event Handlers
	// ----------------------------------------
	void exitDetail() {
		try {
			MobclickAgent.onEvent(NewsDetailsActivity.this,
					"DETAIL_CLICK_BACK");
			this.dismissLoadingDialog();
			if (videoWebView != null) {
				videoWebView.loadUrl("");
			}
			if (returnToMain) {
				MainActivityNew_.intentFor(NewsDetailsActivity.this).start();
			} else {
				this.navigateToMainIfPushed();
			}
			NewsDetailsActivity.this.finish();
		} catch (Throwable e) {
		}
	}
	/**
	 * While the soft keyboard is showing, a tap only hides it; fast repeat taps are ignored. The
	 * list position includes header rows, so position 3 with one header opens recommendList item 2
	 * as a new detail screen flagged isRecommend.
	 */
	void onRecommendItemClick(int itemPosition) {

		if (!isKeyboardDismissed) {
			if (InputMethodUtil.isSoftInputStateVisible(this)) {
				AppUtils.hideKeyboardIfActive(this, recommendListView);
			} else if (!ClickUtils.isFastClick()) {
				Logger.d("Listview is clicked on position:" + itemPosition
						+ ", hvc:" + recommendListView.getHeaderViewsCount());
				int adjustedPosition = itemPosition
						- recommendListView.getHeaderViewsCount();
				NewsBrief itemBrief = recommendList.get(adjustedPosition);
				MobclickAgent.onEvent(this, "MAIN_CLICK_NEWS_ITEM",
						String.valueOf(itemBrief.getId()));
				NewsDetailsActivity_
						.intentBuilder(this)
						.extra("newsId", String.valueOf(itemBrief.getId()))
						.extra("image_url", itemBrief.getImage())
						.extra("text", itemBrief.getText()).extra("isRecommend", true)
						.start();
			}
		}
	}

	/**
	 * A null view is ignored; otherwise VideoWebViewUtil.injectVideoListeners is run on the view.
	 */
	protected void clearWebView(WebView view) {
		if (view != null) {
			VideoWebViewUtil.injectVideoListeners(view);
		}
	}
	
	// 视频播放需要的函数
	public void loadCoverImage(ImageView targetView, String imageUrl,
			ViewGroup.MarginLayoutParams marginParams) {
		targetView.setScaleType(ImageView.ScaleType.FIT_XY);
		targetView.setLayoutParams(marginParams);
		targetView.setBackgroundResource(R.drawable.default_img_big);
		NewsDetailsImageLoadListener imageLoadListerner = new NewsDetailsImageLoadListener(
				this, marginParams);
		ImageLoaderUtil.displayImageWithListener(noPictureMode, imageUrl,
				targetView, imageLoadListerner);
	}

	// ----------------------------------------
	// Comment Handling
	// ----------------------------------------
	void onCommentsLoaded(ObjectResponse response) {
		commentsRequested = false;
		commentListView.stopLoadMore();
		hasMoreComments = response.data.comments.size() == pageSize;
		if (!hasMoreComments) {
			commentListView.setPullLoadEnable(false);
			commentListView.removeFooterView(commentFooter);
			commentListView.addFooterView(commentFooter);
		}
		if (response.data.comments.size() == 0) {
			return;
		}
		// Cursor 0 means this is the first page, so any older list is replaced instead of
		// extended.
		if (lastCommentId == 0) {
			commentsList.clear();
		}
		commentsList.addAll(response.data.comments);
		if (commentsList != null && commentsList.size() > 0) {
			hotCommentsLayout.setVisibility(View.VISIBLE);
		} else {
			hotCommentsLayout.setVisibility(View.GONE);
		}
		commentAdapter.setComments(commentsList);
		commentAdapter.notifyDataSetChanged();
		newCommentCount = commentsList.size() - response.data.comments.size();
		// 获取最后一条评论的id 作为下次加载数据的起始位置
		lastCommentId = commentsList.get(commentsList.size() - 1).comment_id;
		
		// With fewer than 3 comments the view scrolls to the very bottom; with 3 to 5 it scrolls
		// to the comment offset plus 65 dp; with 6 or more to the plain offset. For example, 4
		// comments, an offset of 1760 and density 2 scroll to 1890.
		if (scrollToComments || pendingScroll) {
			pendingScroll = false;
			int offset = getCommentScrollOffset();
			if (commentsList.size() < 3) {
				scrollToBottom(offset);
				return;
			} else if (commentsList.size() < 6) {
				offset += DisplayUtils.dpToPx(this, 65);
			}
			if (scrollToComments) {
				scrollTo(offset);
			} else {
				scrollView.smoothScrollTo(0, offset);
			}
		}

	}

	@SuppressLint("NewApi")
	public void showNewsDetail(NewsDetailData news) {
		pollTimer.cancel();
		titleView.setText(news.getTitle());
		timeView.setText(AppUtils.formatDateTime(news.getUpdate_time()));
		authorView.setText(news.getName());
		String time = AppUtils.formatDateWithPattern(news.getCreate_time(),
				"MM-dd HH:mm");
		timeView.setText(time);
		setCommentCount(news.getNote_num().intValue());

		// The focus listener and the text watcher are added on every call.
		commentInput.setHint(getString(R.string.write_comment));
		int ctc = getResources().getColor(R.color.gray_b3);
		commentInput.setHintTextColor(ctc);

		commentInput.setOnFocusChangeListener(new NewsDetailsReplyFocusListener(
				this));
		commentInput.setHint(getString(R.string.write_comment));
		commentInput.setHintTextColor(getResources().getColor(
				R.color.gray_b3));
		commentInput
				.addTextChangedListener(new NewsDetailsCommentTextWatcher(this));

		// A TYPE_SECONDARY article picks its player from video_type. STATUS_DEFAULT loads
		// ApiConfig's Youku URL plus video_link in the WebView; STATUS_ACTIVE sets up the native
		// MediaPlayer. A TYPE_TERTIARY article with STATUS_LIMIT shows the cover entrance instead.
		if (!ObjectUtils.isNull(news.getVideo_type())
				&& news.getContent_type().intValue() == NewsDetailDataHelper.TYPE_SECONDARY
				.intValue()) {
			if (news.getVideo_type().intValue() == NewsDetailDataHelper.STATUS_DEFAULT.intValue()) {
				isWebVideo = true;
				videoWebView.setVisibility(View.VISIBLE);

				// init and load web video
				try // 初始化
				{
					videoWebView.getSettings().setJavaScriptEnabled(true);
					videoWebView.getSettings()
							.setJavaScriptCanOpenWindowsAutomatically(true);
					// The page's script can call the NewsDetailsHolder object under the name
					// "videostatulistener".
					videoWebView.addJavascriptInterface(new NewsDetailsHolder(
							this), "videostatulistener");
					videoWebView
							.setWebViewClient(new NewsDetailsWebViewClient(this));
					chromeClient = new NewsDetailsChromeClient(this);
					videoWebView.setWebChromeClient(chromeClient);
					videoWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
					videoWebView.loadUrl(ApiConfig.getInstance().getYoukuUrl()
							+ news.getVideo_link());
					Logger.d("测试的视频youku地址："
							+ ApiConfig.getInstance().getYoukuUrl()
							+ news.getVideo_link());
				} catch (Exception e1) {
					Logger.d("webview setting error:" + e1.getMessage());
				}

			} else if (news.getVideo_type().intValue() == NewsDetailDataHelper.STATUS_ACTIVE.intValue()) {
				// 获取屏幕宽度、高度
				screenHeight = DisplayUtils.getScreenWidth(context);
				screenWidth = DisplayUtils.getScreenHeight(context);
				// 重置surfaceView容器
				videoLayoutParams = (FrameLayout.LayoutParams) videoContainer
						.getLayoutParams();
				videoLayoutParams.height = screenWidth / 3;
				videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				videoMargin = DisplayUtils.dpToPx(context, 10);
				videoLayoutParams.setMargins(videoMargin, 0, videoMargin, 0);
				videoContainer.setLayoutParams(videoLayoutParams);

				// The player, the progress updater, the surface callback and the listeners are
				// created here only; the video link is kept in sinaVideoLink.
				mediaPlayer = new MediaPlayer();
				progressUpdater = new ProgressUpdateTask(this);
				videoSurface
						.getHolder()
						.addCallback(new VideoSurfaceCallback(this));
				initVideoListeners();
				videoContainer.setVisibility(View.VISIBLE);
				videoCover.setVisibility(View.VISIBLE);
				sinaVideoLink = news.getVideo_link();
				Logger.d("测试的视频sina地址：" + sinaVideoLink);
			}
			if (news.getVideo_type().intValue() != NewsDetailDataHelper.STATUS_DEFAULT.intValue()
					&& news.getVideo_type().intValue() != NewsDetailDataHelper.STATUS_ACTIVE.intValue()) {

			}

		} else if (!ObjectUtils.isNull(news.getVideo_type())
				&& news.getContent_type().intValue() == NewsDetailDataHelper.TYPE_TERTIARY
				.intValue()
				&& news.getVideo_type().intValue() == NewsDetailDataHelper.STATUS_LIMIT.intValue()) {
			this.showVideoEntrance();
		}

		// When photoes is null or empty, photoUrls keeps its earlier value, null at first, which
		// is passed on to buildContentBlocks.
		if (news.photoes != null && !news.photoes.equals("")) {
			photoUrls = splitByDelimiter(news.photoes, ",");
		}
		contentBlocks = buildContentBlocks(photoUrls, news.getText_content());

		// Views are rendered before they are measured, so the heights from measureViews include
		// the content just added.
		this.renderContent(news);
		this.measureViews();
	}

	// 判断触摸点是否在编辑框外
	public boolean isTouchOutsideEditText(View v, MotionEvent event) {

		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			}
			return true;
		}
		return false;
	}

	// ----------------------------------------
	// Utility Methods
	// ----------------------------------------
	void onShare() {
		shareNews();
	}

	void scrollTo(int offset) {
		scrollView.smoothScrollTo(0, offset);
	}

	/**
	 * Clears the old image URLs and content views, then adds one view per block. A picture whose
	 * URL contains "/" plus the cover image name is skipped for a TYPE_TERTIARY and STATUS_LIMIT
	 * article, because the entrance already shows that cover. Each added picture adds 250 dp plus
	 * 30 px of margins to contentHeight, e.g. 780 at density 3. measureViews, called after this by
	 * showNewsDetail, then replaces contentHeight with the measured layout height.
	 */
	public void renderContent(NewsDetailData news) {
		contentImageUrls.clear();
		contentLayout.removeAllViews();
		this.dismissLoadingDialog();
		if (contentBlocks != null && contentBlocks.size() > 0) {
			Iterator<MediaContent> mediaIterator = contentBlocks.iterator();
			while (mediaIterator.hasNext()) {
				MediaContent currentMedia = mediaIterator.next();
				if (currentMedia.contentType == MediaContent.PICTURE) {
					if (news.getContent_type() != null
							&& news.getContent_type().intValue() == NewsDetailDataHelper.TYPE_TERTIARY
							.intValue()
							&& news.getVideo_type() != null
							&& news.getVideo_type().intValue() == NewsDetailDataHelper.STATUS_LIMIT.intValue()
							&& currentMedia.imgUrl.contains(
									"/" + news.image)) {
						continue;
					}
					String imageTypeStr = FileUtils.getMediaType(
							currentMedia.imgUrl).getTypeName();
					String fullImageUrl = currentMedia.imgUrl;
					// When the image cache is on and the host is a photo server, the host is
					// swapped for the host of ImageUrlHelper.getImageDomain(). A URL that cannot
					// be parsed throws, is caught, and is used unchanged.
					if (ImageCacheUtils.isEnabled()) {
						try {
							URI imageUri = URI.create(fullImageUrl);
							String host = imageUri.getHost();
							if (IpConfigUtil.isPhotoServer(app.preferences,
									host)) {
								fullImageUrl = fullImageUrl.replace(host, URI
										.create(ImageUrlHelper.getImageDomain())
										.getHost());
							}
						} catch (Exception e) {
						}
					}
					// Collects the final URL of each shown image, in page order; renderContent
					// clears the list first.
					contentImageUrls.add(fullImageUrl);
					String gifFlag = "GIF";
					if (imageTypeStr.equals(gifFlag)) {
						GifImageView gifView = new GifImageView(this);
						GifImageLoader imageLoader = GifImageLoader
								.getInstance(this);
						LinearLayout.LayoutParams gifParams = new LinearLayout.LayoutParams(
								-1,
								(int) (HeadLineApp.initComponents().screenDensity
										* 250));
						gifParams.topMargin = 15;
						gifParams.bottomMargin = 15;
						gifView.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.default_img_small));
						gifView.measure(unspecifiedWidthSpec,
								unspecifiedHeightSpec);
						contentHeight += (int) (HeadLineApp.initComponents().screenDensity
								* 250) + 30;
						contentLayout.addView(gifView, gifParams);
						try {
							imageLoader.loadGif(fullImageUrl, gifView);
						} catch (Throwable e2) {
							Logger.e("show gif error...");
						}
						gifView.setOnClickListener(new NewsDetailsImageClickListener(
								this, fullImageUrl));
					} else {
						ImageView staticImage = new ImageView(this);
						LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
								-1,
								(int) (HeadLineApp.initComponents().screenDensity
										* 250));
						imageParams.topMargin = 15;
						imageParams.bottomMargin = 15;
						loadCoverImage(staticImage, fullImageUrl, imageParams);
						staticImage.measure(unspecifiedWidthSpec,
								unspecifiedHeightSpec);
						contentHeight += (int) (HeadLineApp.initComponents().screenDensity
								* 250) + 30;
						contentLayout.addView(staticImage);
						staticImage
								.setOnClickListener(new NewsDetailsPictureClickListener(
										this, fullImageUrl));
					}
				} else if (currentMedia.contentType == MediaContent.CONTENT) {
					Iterator<String> textIterator = currentMedia.contentList
							.iterator();
					while (textIterator.hasNext()) {
						String rawText = textIterator.next();
						// Link tags are removed with a non-greedy match up to the first closing
						// brace. Commas get spaces around them, and a line that is blank after
						// this step is skipped.
						String linkPattern = "\\$\\{lx-a.*?\\}";
						String cleanedText = rawText.replaceAll(linkPattern,
								"");
						String commaReplacement = " , ";
						cleanedText = cleanedText.replaceAll(",",
								commaReplacement);
						if (!cleanedText.trim().equals("")) {
							TextView textView = new TextView(this);
							textView.setTextSize(PreferenceUtils.getInt(
									"news_font_size", 16));
							LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
									-1, -2);
							textParams.topMargin = 15;
							textView.setLineSpacing(5.0f, 1.4f);
							// The two ideographic spaces (U+3000) indent the first line; the text
							// size comes from the news_font_size preference, 16 by default.
							String fullText = "\u3000\u3000" + cleanedText;
							textView.setText(fullText);
							int widthSpec = unspecifiedWidthSpec;
							int heightSpec = unspecifiedHeightSpec;
							textView.measure(widthSpec, heightSpec);
							// Adds the text's natural height plus its 15 px top margin to the
							// running content height.
							contentHeight += textView.getMeasuredHeight() + 15;
							if (isNightMode) {
								int nightColor = getResources().getColor(
										R.color.gray_acafb9);
								int nightBackground = getResources().getColor(
										R.color.dark_1b1c20);
								textView.setTextColor(nightColor);
								textView.setBackgroundColor(nightBackground);
							} else {
								int dayColor = getResources().getColor(
										R.color.content_txt);
								int transparentColor = getResources()
										.getColor(R.color.transparent);

								textView.setTextColor(dayColor);
								textView.setBackgroundColor(transparentColor);
							}
							contentLayout.addView(textView, textParams);
							int finalWidthSpec = unspecifiedWidthSpec;
							int finalHeightSpec = unspecifiedHeightSpec;
							textView.measure(finalWidthSpec, finalHeightSpec);
						}
					}
				}
			}
		}
		contentObserver = contentLayout.getViewTreeObserver();
		contentObserver
				.addOnGlobalLayoutListener(new NewsDetailsHeightLayoutListener(
						this));
		contentLayout.measure(unspecifiedWidthSpec, unspecifiedHeightSpec);
	}

	/****
	 * 发送评论
	 */
	void sendComment() {
		if (newsDetail == null) {
			return;
		}
		String commentText = commentInput.getText().toString();
		int textLength = commentText.trim().replace("\n", "").length();
		if (textLength > 0) {
			if (UserManager.getInstance().isLoggedIn()) {
				if (!isBindPhone
						&& !SharedPrefs.getBoolean("islinkphone", false)) {
					LinkMobileDialog bindDialog = new LinkMobileDialog(this,
							commentText);
					bindDialog.setCancelable(false);
					bindDialog.show();
					MobclickAgent.onEvent(this, "detail_reply_bind");
				} else {
					if (isReplying) {
						NewsApi.replyToComment(commentInput.getText().toString()
								, replyTargetId, tag, commentCallback);
					} else {
						NewsApi.postDashboardComment(commentInput.getText()
								.toString(), newsDetail.getDashboard_id().longValue(), tag,
								commentCallback);
					}
				}
			} else {
				Toast.makeText(NewsDetailsActivity.this,
						R.string.comment_login, Toast.LENGTH_SHORT).show();
				LoginActivity_.intentBuilder(this).extra("isComeFromMe", false)
						.start();
			}
		} else {
			Toast.makeText(this, R.string.comment_null, Toast.LENGTH_SHORT)
					.show();
			this.commentInput.setText("");
		}
		AppUtils.hideKeyboardIfActive(this, this.commentInput);
		MobclickAgent.onEvent(this, "SEND_COMMNET");
	}

	void scrollToBottom(int offset) {
		scrollView.fullScroll(View.FOCUS_DOWN);
	}

	/**
	 * Logs the click even when no article is loaded, but scrolls only when one is.
	 */
	void scrollToCommentsSection() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_COMMENT");
		if (newsDetail == null) {
			return;
		}
		scrollView.smoothScrollTo(0, getCommentScrollOffset());
	}

	/**
	 * The event goes to the views first and focus is handled after. On a press outside the focused
	 * edit box, focus is cleared, the hint reset and the keyboard hidden; reply mode ends only
	 * when the box is empty, so a typed reply keeps its target.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean consumed = super.dispatchTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			View focusedView = getCurrentFocus();
			if (isTouchOutsideEditText(focusedView, event)) {
				isKeyboardDismissed = true;
				focusedView.clearFocus();
				this.commentInput.setHint(R.string.write_comment);
				if (commentInput.getText().toString().isEmpty()) {
					isReplying = false;
				}
				AppUtils.hideKeyboardIfActive(this, focusedView);
			} else {
				isKeyboardDismissed = false;
			}
		}
		return consumed;
	}

	/**
	 * Hands the video link and the whole article to the player screen.
	 */
	void openExternalVideo() {
		MobclickAgent.onEvent(this, "WAIWANG_VIDEO");
		VideoPlayActivity_.intent(this)
				.extra("msg_key_vu", newsDetail.video_link)
				.extra("newsDetail", newsDetail).start();
	}

	/**
	 * The newsId from a loaded article is used first. A push click's JSON "newsId" overrides it
	 * and marks the launch as a push; bad JSON is logged and leaves the id as it was. With neither
	 * id set the screen shows an error and finishes.
	 */
	void handleLaunchIntent() {
		if (newsDetail != null) {
			newsId = String.valueOf(newsDetail.id);
		}
		XGPushClickedResult clickedResult = XGPushManager
				.onActivityStarted(this);

		if (clickedResult != null) {
			String customContent = clickedResult.getCustomContent();
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(customContent);
				newsId = jsonObject.getString("newsId");
				isPushLaunch = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.d("notification msg jump:%s", tag);
		}

		if (isCommandJump) {
			MobclickAgent.onEvent(this, "NOTIFICATION_COMMAND_CLICK");

			Logger.d("notification command jump:%s", tag);
		}
		if (StringUtils.isEmpty(newsId) && StringUtils.isEmpty(sourceId)) {
			ToastUtils.showToast(this, R.string.error_data);
			this.finish();
		}
	}

	/**
	 * Cancelling the poll timer stops its finish task from running after the screen has closed.
	 */
	@Override
	public void finish() {
		super.finish();
		if (pollTimer != null) {
			pollTimer.cancel();
		}
	}

	/**
	 * Preferences are read first, then the loading dialog is shown and the poll timer starts with
	 * its first run after 15 s and then every 10 s. The comment list is set up before
	 * loadNewsData, whose callbacks use its footer and views.
	 */
	void initScreen() {
		isNightMode = PreferenceUtils.getBoolean("mode_no_night", false);
		isBindPhone = PreferenceUtils.getInt("bind_phone", 0) == 0;
		// read before a cached article is drawn here, which is before onResume reads it
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
		this.setTopbarHeightDynamic();
		showLoadingDialog();
		
		pollTimer = new Timer();
		pollTimer.schedule(new NewsDetailsFinishTimerTask(this), 15000, 10000);
		
		this.initCommentList();
		this.loadNewsData();

	}

	/**
	 * Without a passed article it tries the DAO by id. A video or link-less article is drawn at
	 * once and its channel data fetched, while other stored articles are fetched with
	 * isInitialLoad true; then the first comment page is requested once. Parse or DAO errors, such
	 * as a null or non-numeric newsId, fall through to the network paths. getChannelComments gets
	 * true as its third argument with newsId and false with sourceId. With no id at all it shows
	 * an error and finishes after 1 s.
	 */
	public void loadNewsData() {
		commentAdapter = new NewsItemView(this, null, mainHandler);
		commentListView.setAdapter(commentAdapter);
		hotListView.setAdapter(commentListAdapter);

		if (newsDetail == null) {
			try {
				NewsDetailDataDao newsDao = app.getDaoSession()
						.getNewsDetailDataDao();
				long currentId = Long.parseLong(newsId);
				newsDetail = newsDao.load(currentId);
				if (newsDetail != null) {
					if (!ObjectUtils.isNull(newsDetail.getVideo_type())
							|| StringUtils.isEmpty(newsDetail
									.getSource_link())) {
						this.showNewsDetail(newsDetail);
						NewsApi.getChannelComments(newsType, newsId, true,
								fromCache, tag, createCommentCallback(false));
					} else {
						if (newsId != null) {
							NewsApi.getChannelComments(newsType, newsId, true,
									fromCache, tag, createCommentCallback(true));
						}
						else if (sourceId != null) {
							NewsApi.getChannelComments(newsType, sourceId,
									false, fromCache, tag,
									createCommentCallback(true));
						}
					}
					// 加载评论列表
					if (!commentsRequested) {
						commentsRequested = true;
						NewsApi.getDashboardNews(newsDetail.getDashboard_id().longValue(),
								lastCommentId, pageSize, tag,
								hotCommentsCallback);
					}
					return;
				}
			} catch (Exception e) {
				Logger.d("hit cache failed, load from net");
			}
		}
		// A passed article with text is drawn directly unless it is a plain web link (no video
		// type, has a source link), which is fetched instead.
		if (newsDetail != null && newsDetail.getText_content() != null
				&& !newsDetail.getText_content().equals("")) {
			if (ObjectUtils.isNull(newsDetail.getVideo_type()) &&
					!StringUtils.isEmpty(newsDetail.getSource_link())) {
				// 网页链接
				if (newsId != null) {
					NewsApi.getChannelComments(newsType, newsId, true,
							fromCache, tag, createCommentCallback(false));
				}
				else if (sourceId != null) {
					NewsApi.getChannelComments(newsType, sourceId, false,
							fromCache, tag, createCommentCallback(false));
				}

			} else {
				this.showNewsDetail(newsDetail);
				NewsApi.postDashboardData(String.valueOf(newsDetail.getDashboard_type()),
						String.valueOf(newsDetail.getDashboard_data()), tag, new NewsDetailsNoteCountListener(this));
			}
		} else {
			if (newsId != null) {
				NewsApi.getChannelComments(newsType, newsId, true, fromCache,
						tag, createCommentCallback(false));
			} else if (sourceId != null) {
				NewsApi.getChannelComments(newsType, sourceId, false, fromCache,
						tag, createCommentCallback(false));
			} else {
				Toast.makeText(this, R.string.error_data, Toast.LENGTH_SHORT)
						.show();
				mainHandler.postDelayed(new NewsDetailsFinishRunnable(this), 1000);
			}
		}
	}

	/**
	 * Builds the share link as ShareUtils.contentDetailUrl plus the article id; a null type is
	 * passed as 0. Without an article only the click event is logged.
	 */
	public void shareNews() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_SHARE");
		if (newsDetail != null) {

			String tempURL = ShareUtils.contentDetailUrl + newsDetail.id;

			ShareContent shareContent = new ShareContent(String.valueOf(newsDetail.id),
					newsDetail.title,
					ImageUrlHelper.buildImageUrl(newsDetail.image, ImageType.TYPE_COMMON),
					tempURL,
					newsDetail.text);
			AppUtils.createShareDialogWithStyle(
					this,
					shareContent,
					newsDetail.getType() == null ? 0 : newsDetail.getType().intValue(),
					new NewsDetailsRefreshListener(this)).show();
		}
	}

	/**
	 * Passes results to the Weibo login handler, when one is set, before the base class sees them.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (shareCallback != null) {
			shareCallback.handleAuthResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Landscape goes back to portrait, and full-screen web video hides its custom view. Otherwise
	 * the screen closes the same way exitDetail does, but without dismissing the dialog.
	 */
	@Override
	public void onBackPressed() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_PBACK");
		if (!isPortrait) {
			Logger.d("从这出");
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (isFullScreen) {
			chromeClient.onHideCustomView();
		} else {
			try {
				if (videoWebView != null) {
					videoWebView.loadUrl("");
				}
				if (returnToMain) {
					MainActivityNew_.intentFor(NewsDetailsActivity.this).start();
				} else {
					this.navigateToMainIfPushed();
				}
				NewsDetailsActivity.this.finish();
			} catch (Throwable e) {
				Logger.d("open full screen fail:" + e.toString());
			}
		}
	}

	/**
	 * Only the native video layout reacts to rotation. Portrait restores the article blocks, the
	 * video size from the stored screen values and its margins, then scrolls to the top after 10
	 * ms. Landscape hides everything except the video and gives it the screen height minus the
	 * status bar. Any exception here closes the screen through exitDetail.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
		super.onConfigurationChanged(newConfig);
		if (!isWebVideo) {
		int mOrientation = getResources().getConfiguration().orientation;
		if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
			setStatusBarTintColor();
			isPortrait = true;
			fullScreenButton.setImageResource(R.drawable.suoxiao);
			portraitHeader.setVisibility(View.VISIBLE);
			headerLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.VISIBLE);
			if (!ObjectUtils.isNull(newsDetail)
					&& !CollectionUtils.isEmpty(newsDetail.hot_comments)) {
				hotCommentsLayout.setVisibility(View.VISIBLE);
			}
			findViewById(R.id.news_details_recommend).setVisibility(View.VISIBLE);
			recommendHeader.setVisibility(View.VISIBLE);
			videoLayoutParams.height = screenWidth / 3;
			videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			videoLayoutParams.setMargins(videoMargin, 0, videoMargin, 0);
			videoContainer.setLayoutParams(videoLayoutParams);
			scrollView.postDelayed(new NewsDetailsScrollTopRunnable(this), 10);
		} else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			setStatusBarTintColor(R.color.black);
			isPortrait = false;
			fullScreenButton.setImageResource(R.drawable.fangda);
			portraitHeader.setVisibility(View.GONE);
			headerLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			// 横屏去掉推荐，去掉评论
			hotCommentsLayout.setVisibility(View.GONE);
			findViewById(R.id.news_details_recommend).setVisibility(View.GONE);
			recommendHeader.setVisibility(View.GONE);
			findViewById(R.id.videoLayout).setVisibility(View.GONE);
			videoLayoutParams.height = screenHeight
					- StatusBarUtils.getStatusBarHeight(this);
			videoLayoutParams.width = screenWidth;
			videoLayoutParams.setMargins(0, 0, 0, 0);
			videoContainer.setLayoutParams(videoLayoutParams);
		}
		}
	} catch (Exception e) {
		exitDetail();
	}
	}
	
	/**
	 * Android calls this two-argument overload only for activities set to persist across reboots;
	 * it only passes on to the base class.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

	/**
	 * Each WebView is detached from its parent and stopped before destroy; the media player is
	 * stopped and released after the base class.
	 */
	@Override
	public void onDestroy() {
		
		if (cacheWebView != null) {
			ViewGroup parent = (ViewGroup) cacheWebView.getParent();
			if (parent != null) {
				parent.removeView(cacheWebView);
			}
			cacheWebView.stopLoading();
			cacheWebView.removeAllViews();
			cacheWebView.destroy();
		}

		if (videoWebView != null) {
			ViewGroup parent = (ViewGroup) videoWebView.getParent();
			if (parent != null) {
				parent.removeView(videoWebView);
			}
			videoWebView.stopLoading();
			videoWebView.removeAllViews();
			videoWebView.destroy();
		}
		
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * The web video is paused through a runnable posted to the WebView. The native player is
	 * paused with its play button and cover shown, and isFirstPlay is set so the next tap prepares
	 * the video again.
	 */
	@Override
	public void onPause() {
		super.onPause();
		this.dismissLoadingDialog();
		if (videoWebView != null) {
			videoWebView.post(new NewsDetailsPausePlayRunnable(this));
		}
		XGPushManager.onActivityStoped(this);
		// 暂停视频播放
		if (!ObjectUtils.isNull(mediaPlayer)) {
			playButton.setVisibility(View.VISIBLE);
			videoCover.setVisibility(View.VISIBLE);
			mediaPlayer.pause();
			isFirstPlay = true;
		}
	}

	/**
	 * Refreshes the comment count quietly, reads the no-picture preference again, and resets the
	 * comment footer without changing the count.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (newsDetail != null) {
			NewsApi.postDashboardData(String.valueOf(newsDetail.getDashboard_type()),
					String.valueOf(newsDetail.getDashboard_data()), tag, new NewsDetailsNoteCountSilentListener(this));
		}
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode",
				false);

		onCommentSent(false);
	}

	/**
	 * Both the task and the timer must exist; startProgressTimer creates them together.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (progressTimer != null && progressTask != null) {
			progressTask.cancel();
			progressTimer.cancel();
		}
	}

}
