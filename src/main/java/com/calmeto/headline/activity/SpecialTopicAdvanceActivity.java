package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.DateUtil;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.TopicAdapter;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.model.SpecialTopicResponse;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.NewsDetailConverter;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;
import com.calmeto.headline.views.observablescrollview.ObservableScrollView;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.melnykov.fab.FloatingActionButton;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsDetailData;

/**
 * 专题页: the topic's banner, title and type, its contest (if any), and its news grouped by child
 * (TopicAdapter). The topic (code 25) is loaded by pulling the list, which starts on open; a
 * collected topic is shown from the stored copy first. Share (with collect), a button back to the
 * top, and a swipe to the right to leave. Fields come from the intent through
 * SpecialTopicAdvanceActivity_.
 */
public class SpecialTopicAdvanceActivity extends BaseActivity {

	HeadLineApp app;

	/** extras: fromPush, newsDetail, isCommand, fromCollect, fromSplash, newsId */
	boolean isFromNotification;
	NewsDetailData cachedNewsDetail;
	boolean isCommandJump;
	boolean isDataLoaded;
	boolean returnToMain;
	String newsIdText;

	long topicId;
	NABInfoResp topicData;
	TopicAdapter topicAdapter;
	boolean isCollected;
	boolean noPictureMode;

	View headerLeftIcon;
	View headerRightIcon;
	View headerTopBar;
	View topicBanner;
	View backButton;
	View overlay;
	FloatingActionButton fab;
	FrameLayout topicContent;
	TextView titleView;
	TextView topicTypeView;
	ImageView bannerImage;
	Toolbar toolbar;
	ObservableScrollView scrollView;
	XListView listView;

	/** Receives the Weibo authorization result when sharing asks for a login (see ShareUtils). */
	public WeiboLoginHandler activityResultHandler;

	com.android.volley.c.a_2<SpecialTopicResponse> loadListener = new TopicDataCallback(this);
	Handler handler = new TopicAutoScrollHandler(this);
	private TopicSwipeTouchListener swipeListener = new TopicSwipeTouchListener(this);

	/** swipe-to-leave tracking (TopicSwipeTouchListener) */
	VelocityTracker velocityTracker;
	float downX;
	float downY;

	/**
	 * Smooth scroll back up (TopicAutoScrollHandler): scrollY is the start position, pageIndex the
	 * step in px, initialPage the growing step count, isKitKatOrLater the position to stop at.
	 */
	int scrollY;
	int pageIndex = 20;
	int initialPage = 1;
	int isKitKatOrLater = 0;

	int screenWidth;
	int headerImageHeight;
	int minOffset;

	/**
	 * Reads the topic id from the "newsId" extra, or from the collected copy when opened from the
	 * collection. Without an id the screen goes back to the main screen.
	 */
	void parseIntentExtras() {
		try {
			if (!TextUtils.isEmpty(newsIdText)) {
				topicId = Long.parseLong(newsIdText.trim());
			} else if (cachedNewsDetail != null && cachedNewsDetail.id != null) {
				topicId = cachedNewsDetail.id;
			} else {
				throw new IllegalArgumentException("no topic id");
			}
		} catch (Exception e) {
			Logger.error("special topic without id: " + e.getMessage());
			new Handler().post(new TopicErrorRunnable(this));
			return;
		}
		isCollected = NewsDetailDataHelper.existsById(topicId);
	}

	void initViews() {
		setTopbarHeightDynamic();
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		headerImageHeight = bannerImage != null && bannerImage.getLayoutParams() != null
				&& bannerImage.getLayoutParams().height > 0 ? bannerImage.getLayoutParams().height : screenWidth / 2;
		minOffset = headerTopBar != null && headerTopBar.getLayoutParams() != null
				&& headerTopBar.getLayoutParams().height > 0 ? headerTopBar.getLayoutParams().height : 0;
		if (fab != null) {
			fab.setVisibility(View.GONE);
		}
		topicAdapter = new TopicAdapter(this, topicData, noPictureMode);
		listView.setAdapter(topicAdapter);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(new TopicRefreshListener(this));
		listView.setOnItemClickListener(new TopicNewsItemClickListener(this));
		listView.setOnScrollListener(new TopicScrollListener(this));
		listView.setOnTouchListener(swipeListener);
		// A collected topic is shown from its stored copy until the fresh one arrives.
		if (isDataLoaded && cachedNewsDetail != null && !TextUtils.isEmpty(cachedNewsDetail.topic_news_list)) {
			topicData = NewsDetailConverter.fromNewsDetail(cachedNewsDetail);
			bindDataSafely();
		}
		applyInitialScroll();
		listView.startRefresh();
	}

	/** Brings the page to its top (posted 30 ms later by SpecialTopicAdvanceActivity_). */
	public void applyInitialScroll() {
		if (scrollView != null) {
			scrollView.scrollTo(0, 0);
		}
	}

	/** Shows topicData; a topic that can't be shown sends the user back to the main screen. */
	void bindDataSafely() {
		try {
			bindData();
		} catch (Exception e) {
			Logger.error(e, "special topic bind failed");
			handler.post(new TopicErrorRunnable(this));
		}
	}

	private void bindData() {
		if (topicData == null) {
			return;
		}
		isDataLoaded = true;
		titleView.setText(topicData.title);
		if (!TextUtils.isEmpty(topicData.type)) {
			topicTypeView.setText(topicData.type);
			topicTypeView.setVisibility(View.VISIBLE);
		} else {
			topicTypeView.setVisibility(View.GONE);
		}
		if (!noPictureMode && !TextUtils.isEmpty(topicData.image)) {
			app.getImageLoader().displayImage(ImageUrlHelper.buildImageUrl(topicData.image, ImageType.TYPE_BIGGER),
					bannerImage, new TopicHeadImageListener(this));
		}
		bindContest(topicData.contest_content);
		topicAdapter.setTopic(topicData);
		if (fab != null) {
			fab.setVisibility(topicAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
		}
	}

	/** The topic's own contest, shown above the news; a tap opens the contest screen. */
	private void bindContest(EventListData contest) {
		topicContent.removeAllViews();
		if (ObjectUtils.isNull(contest) || ObjectUtils.isNull(contest.contest)) {
			topicContent.setVisibility(View.GONE);
			return;
		}
		View row = LayoutInflater.from(this).inflate(R.layout.topic_item_event_type, topicContent, false);
		EventListData.ContestEntity entity = contest.contest;
		if (entity.h_t != null) {
			((TextView) row.findViewById(R.id.h_name)).setText(entity.h_t.name);
		}
		if (entity.a_t != null) {
			((TextView) row.findViewById(R.id.a_name)).setText(entity.a_t.name);
		}
		((TextView) row.findViewById(R.id.h_score)).setText(String.valueOf(entity.home_scores));
		((TextView) row.findViewById(R.id.a_score)).setText(String.valueOf(entity.away_scores));
		((TextView) row.findViewById(R.id.time)).setText(DateUtil.formatTime(entity.start_time));
		row.setOnClickListener(new TopicContestClickListener(this));
		topicContent.addView(row);
		topicContent.setVisibility(View.VISIBLE);
	}

	/** Scroll direction for the smooth scroll back up: -1 while above the stop position, else 0. */
	int computeScrollDirection(int fromY) {
		if (scrollView == null) {
			return 0;
		}
		return fromY > isKitKatOrLater && scrollView.getScrollY() > isKitKatOrLater ? -1 : 0;
	}

	/** The floating button: back to the top of the page and of the list. */
	void onFabClick() {
		MobclickAgent.onEvent(this, "TOPIC_CLICK_TOP");
		listView.setSelection(0);
		if (scrollView != null) {
			scrollY = scrollView.getScrollY();
			initialPage = 1;
			handler.sendEmptyMessage(0);
		}
	}

	void onHeaderShareClick() {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_SHARE");
		if (topicData == null) {
			return;
		}
		ShareContent shareContent = new ShareContent(String.valueOf(topicId), topicData.title,
				ImageUrlHelper.buildImageUrl(topicData.image, ImageType.TYPE_COMMON),
				ShareUtils.contentTopicUrl + topicId, topicData.text);
		AppUtils.createShareDialogWithStyle(this, shareContent, isCollected ? 1 : 0,
				new TopicHeaderListener(this)).show();
	}

	/**
	 * Collect (1) or uncollect (0) the topic (from the share sheet, which needs the topic loaded). A
	 * collected topic is a NewsDetailData of content_client_type -1 (NewsDetailConverter), which the
	 * collection opens here again.
	 */
	void updateCollection(int collect) {
		MobclickAgent.onEvent(this, "DETAIL_CLICK_COLLECTION");
		if (collect == 1) {
			if (NewsDetailDataHelper.getCollectedList().size() >= 100) {
				ToastUtils.showToast(this, R.string.collect_top);
				return;
			}
			NewsDetailData detail = NewsDetailConverter.toNewsDetail(topicData);
			detail.setType(NewsDetailDataHelper.TYPE_PRIMARY);
			NewsDetailDataHelper.getDao().insertOrReplace(detail);
			isCollected = true;
			ToastUtils.showToast(this, R.string.collect_success);
		} else {
			NewsDetailDataHelper.getDao().deleteByKey(topicId);
			isCollected = false;
			ToastUtils.showToast(this, R.string.collect_cancel);
		}
	}

	/** The title: load the topic again. */
	void onRetry() {
		listView.startRefresh();
	}

	boolean onSwipeTouch(View view, MotionEvent event) {
		return swipeListener.onTouch(view, event);
	}

	/** Opened from a push: the main screen comes up behind this one when it closes. */
	void returnToMainIfNeeded() {
		if (isFromNotification || isCommandJump) {
			MainActivityNew_.intentFor(this).start();
		}
	}

	void exitWithSlide() {
		if (returnToMain) {
			MainActivityNew_.intentFor(this).start();
		} else {
			returnToMainIfNeeded();
		}
		finish();
	}

	void exitOnClick() {
		MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
		exitWithSlide();
	}

	@Override
	public void onBackPressed() {
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
		exitWithSlide();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (topicAdapter != null) {
			topicAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (activityResultHandler != null) {
			activityResultHandler.handleAuthResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
