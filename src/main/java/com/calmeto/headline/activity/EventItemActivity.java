/*
 * Shows one match: team crests and names, match status, scores, a tab pager and a vote for either
 * team. restoreEventArgs fills either the ids or the team objects from intent values. setupViews
 * registers on the event bus and requests contest data. When only ids arrived, a loading layout
 * stays up until bindContestData copies the contest fields and calls initPager; otherwise
 * initPager runs at once with the teams parsed from JSON. Score pushes reach onEvent and update
 * the score views in place, and lifecycle methods start the event service with different action
 * codes.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ScreenUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.EventItemFragmentAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.model.ScoreEntity;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TeamCrestUrl;
import com.calmeto.headline.utils.TextFontUtil;
import com.calmeto.headline.widget.ScalesView;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.EventListData;
import de.greenrobot.db.EventLivingData;

import java.util.HashMap;
import java.util.List;

public class EventItemActivity extends BaseActivity implements View.OnClickListener {
	LinearLayout loadingLayout;

	TextView cupNameView;
	ImageView homeLogo;
	ImageView awayLogo;
	ImageView backIcon;

	TextView homeNameView;
	TextView awayNameView;

	RelativeLayout scoreRow;
	TextView timeView;//用于比赛还未开始,显示时间
	TextView matchTimeView;

	TextView statusDetailView;//比赛状态

	TextView homeScoreView;
	TextView awayScoreView;

	TextView homeDiffView;
	TextView awayDiffView;

	ScalesView scalesView;

	TextView scoreHintView;

	LinearLayout liveRow;

	TextView dateLabel;
	TextView homeScoreLabel;
	TextView awayScoreLabel;

	TextView betView;
	TextView chatTabLabel;
	TextView leftVoteText;
	TextView rightVoteText;

	RelativeLayout hostTeamLayout;//主队比分layout
	RelativeLayout awayTeamLayout;//客队比分layout
	RelativeLayout contestLayout;

	ImageButton leftButton;
	ImageButton rightButton;

	View headerView;

	TextView statusText;
	TextView videoButtonView;

	TextView divider;//分界线

	TextView chatView;

	ViewPager tabPager;//底部片段ViewPager

	private EventItemFragmentAdapter pagerAdapter;

	String hostTeamJson;
	String awayTeamJson;

	long eventId;

	int eventType;

	boolean fromPush;

	boolean fromUpcoming;

	String startTime;

	boolean fromMain;
	
	String eventIdText;

	String eventTypeText;

	/**
	 * videoId and videoUrl decide what openVideo opens: a positive videoId with a usable URL opens
	 * that item, otherwise the news detail for contentId.
	 */
	int videoId;
	int roomId;
	int[] tabTypes = new int[]{1, 2, 3};
	String videoUrl;//视频内容播放地址

	/**
	 * Width of one tab header: a third of the screen when the chat tab shows and half otherwise,
	 * e.g. 360 or 540 on a 1080 px screen.
	 */
	int pageWidth;

	int matchStatus;

	long contentId;

	EventDetailData detailData = new EventDetailData();//未用
	EventLivingData livingData = new EventLivingData();

	String cupName;//联赛名
	EventListData.ContestEntity.HTEntity homeTeam;//主队
	EventListData.ContestEntity.ATEntity awayTeam;//客队

	int homeScores;//主队进数
	int awayScores;//客队进数
	int spareCount = 0;
	int currentTab = 1;//底部pager当前页

	int leftVoteCount = 0;
	int rightVoteCount = 0;

	private long spareId = 0;
	private int spareType = -1;

	boolean hasVoted = false;//是否已经完成投票
	
	/**
	 * The activity itself, kept as a field for the service and screen calls below.
	 */
	Context context = this;
	
	
	private void loadUpvoteStats(long eventId,int type) {
		// Requests contest updates for this event; the callback is given this activity and the
		// event id.
		EventDetailLoadCallback callback = new EventDetailLoadCallback(this, eventId);
		UpcomingEventsBusiness.fetchContestUpdates(eventId,type, tag, callback);
	}
	private void upvoteTeam(long eventId, int type, int index) {
		// Sends a vote where index 0 is the home team and 1 the away team, as onClick passes them.
		EventVoteCallback callback = new EventVoteCallback(this, index);
		UpcomingEventsBusiness.supportContest(eventId, type, index, tag, callback);
	}

	/**
	 * 刷新比分
	 */
	void updateScoreboard(com.calmeto.headline.model.EventDetailResponse data) {
		// Returns unless there are more than three score entries.
		if (ObjectUtils.isNull(data.data.contest_full)
				|| data.data.contest_full.contest_ext == null
				|| CollectionUtils.isEmpty(data.data.contest_full.contest_ext.scores)
				|| data.data.contest_full.contest_ext.scores.size() <= 3) {
			return;
		}
		List<ScoreEntity> listScores = data.data.contest_full.contest_ext.scores;
		if (listScores.size() < 4) {
			return;
		}
		int homeHalf = 0, homeTotal = 0, awayHalf = 0, awayTotal = 0;
		// An entry of type 0 gives the half figures and type 1 the totals. If a type repeats, the
		// last entry wins; a missing type leaves zeros.
		for (ScoreEntity se : listScores) {
			if (se.type == 0) {
				homeHalf = se.home_score;
				awayHalf = se.away_score;
			} else if (se.type == 1) {
				homeTotal = se.home_score;
				awayTotal = se.away_score;
			}
		}
		homeScoreView.setText(homeTotal + "");
		awayScoreView.setText(awayTotal + "");
		// The bracketed value is half minus total, e.g. half 1 and total 3 shows "(-2)".
		homeDiffView.setText("(" + (homeHalf - homeTotal) + ")");
		awayDiffView.setText("(" + (awayHalf - awayTotal) + ")");
		// Exactly four entries shows one hint label; five or more shows the other.
		if (listScores.size() > 4) {
			scoreHintView.setText("点");
		} else {
			scoreHintView.setText("加");
		}
		scoreHintView.setVisibility(View.VISIBLE);
	}
	final void bindContestData(com.calmeto.headline.model.EventDetailResponse response) {
		// Requires contest_full and its contest to be present. These fields feed initPager and
		// bindStatusRow.
		awayTeam = response.data.contest_full.contest.a_t;
		homeTeam = response.data.contest_full.contest.h_t;
		cupName = response.data.contest_full.contest.cup_name;
		roomId = response.data.contest_full.contest.room_id;
		homeScores = response.data.contest_full.contest.home_scores;
		awayScores = response.data.contest_full.contest.away_scores;
		matchStatus = response.data.contest_full.contest.status;
		contentId = response.data.content_id;
		startTime = response.data.contest_full.contest.start_time;
		
		initPager();//初始化队徽..直播,数据,证荣,...

		loadingLayout.setVisibility(View.GONE);

		// Runs ContestLoadedTask one second later on the calling thread's looper.
		new Handler().postDelayed(new ContestLoadedTask(this), 1000);
	}

	private void initPager() {
		// For status types 0 and 1, the event type and id are saved to preferences before action
		// "6" starts the event service.
		if (MatchStatus.getStatusType(eventType, matchStatus) ==1 || MatchStatus.getStatusType(eventType, matchStatus) == 0) {
			PreferenceUtils.putInt("event_item_type", eventType);
			PreferenceUtils.putString("event_item", String.valueOf(eventId));
			EventService_.create(context).action("6").start();
		}

		if (MatchStatus.getStatusType(eventType, matchStatus) == 0) {
			statusText.setText("新闻");
		} else {
			statusText.setText("直播");
		}

		bindTeamHeader();

		// The "chatRoom" preference, default 1, decides whether the chat label shows and so
		// whether each tab header takes a third or a half of the screen.
		if (PreferenceUtils.getInt("chatRoom", 1) == 1) {
			chatView.setVisibility(View.VISIBLE);
			pageWidth = ScreenUtils.getScreenWidth(context) / 3;
		} else {
			chatView.setVisibility(View.GONE);
			pageWidth = ScreenUtils.getScreenWidth(context) / 2;
		}

		bindTeamHeader();
		sizeHeaderLayout();//动态调整头部layout的宽度

		pagerAdapter = new EventItemFragmentAdapter(getSupportFragmentManager(),
				eventId, homeTeam, awayTeam, eventType, roomId, startTime);

		
		// Status type 2 opens on tab 1; every other type opens on tab 0.
		if (MatchStatus.getStatusType(eventType, matchStatus) == 2) {
			currentTab = 1;
		} else {
			currentTab = 0;
		}

		// Keeps one page on each side of the current one alive.
		tabPager.setOffscreenPageLimit(1);
		pagerAdapter.getFragment(currentTab);
		// The listener is set before the adapter, so it is already in place when setCurrentItem
		// below changes the page.
		bindPageListener();
		tabPager.setAdapter(pagerAdapter);
		tabPager.setCurrentItem(currentTab, true);

		// Status type 1 always leaves currentTab at 0 above, so action "7" is the one started
		// here.
		if (MatchStatus.getStatusType(eventType, matchStatus) ==1) {
			if (currentTab == 0) {
				EventService_.create(context).action("7").start();
			} else if (currentTab == 2) {
				EventService_.create(context).action("3").start();
			} else {
				EventService_.create(context).action("3").start();
			}
		}
	}

	private void bindTeamHeader() {
		cupNameView.setText(cupName);
		// Both teams must already be set, either parsed in restoreEventArgs or copied in
		// bindContestData; a null team throws here.
		ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(homeTeam.logo), homeLogo);
		ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(awayTeam.logo), awayLogo);
		homeNameView.setText(homeTeam.name +"(主)");
		TextFontUtil.adjustTextSize(homeNameView, 8);
		awayNameView.setText(awayTeam.name);
		TextFontUtil.adjustTextSize(awayNameView, 8);
		homeScoreLabel.setTextColor(context.getResources().getColor(R.color.red));
		dateLabel.setTextColor(context.getResources().getColor(R.color.gray_80));
		awayScoreLabel.setTextColor(context.getResources().getColor(R.color.gray_80));

		bindStatusRow();
	}

	private void bindStatusRow() {
		int statusType = MatchStatus.getStatusType(eventType, matchStatus);
		// The first two branches apply when there is something to open: a nonzero contentId, or a
		// positive videoId with a non-empty URL. They add the video button or the live row. The
		// next two cover contentId 0 with no video, and any other case gets the grey finished
		// layout. Example: contentId 0, videoId 0 and status type 1 reach the fourth branch, which
		// shows scores without the live row.
		if (!(contentId == 0 && (videoId <= 0 || videoUrl.isEmpty())) &&
				statusType==0) {
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(DateUtils.formatTime(startTime));
			videoButtonView.setVisibility(View.VISIBLE);
			videoButtonView.setOnClickListener(new EventItemPrimaryClickListener(this));
		} else if (!(contentId == 0 && (videoId <= 0 || videoUrl.isEmpty()))
				&& statusType==1) {
			statusDetailView.setVisibility(View.VISIBLE);
			scoreRow.setVisibility(View.VISIBLE);
			liveRow.setVisibility(View.VISIBLE);

			statusDetailView.setTextColor(getResources().getColor(R.color.accentLight));
			divider.setBackgroundColor(getResources().getColor(R.color.accentLight));

			homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));

			statusDetailView.setText(MatchStatus.getStatusText(eventType, matchStatus));
			homeScoreView.setText(String.valueOf(homeScores));
			awayScoreView.setText(String.valueOf(awayScores));
			liveRow.setOnClickListener(new EventItemSecondaryClickListener(this));
		} else if (contentId == 0 && statusType == 0) {
			timeView.setVisibility(View.VISIBLE);
			timeView.setText(DateUtils.formatTime(startTime));
		} else if (contentId == 0 && statusType == 1) {
			statusDetailView.setVisibility(View.VISIBLE);
			scoreRow.setVisibility(View.VISIBLE);

			statusDetailView.setTextColor(getResources().getColor(R.color.accentLight));
			divider.setBackgroundColor(getResources().getColor(R.color.accentLight));

			homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));

			statusDetailView.setText(MatchStatus.getStatusText(eventType, matchStatus));
			homeScoreView.setText(String.valueOf(homeScores));
			awayScoreView.setText(String.valueOf(awayScores));
		} else {
			statusDetailView.setVisibility(View.VISIBLE);
			scoreRow.setVisibility(View.VISIBLE);
			matchTimeView.setVisibility(View.VISIBLE);

			matchTimeView.setTextColor(getResources().getColor(R.color.gray_b6));
			statusDetailView.setTextColor(getResources().getColor(R.color.gray_9));
			divider.setBackgroundColor(getResources().getColor(R.color.gray_bc));

			homeScoreView.setTextColor(getResources().getColor(R.color.darker_gray));
			awayScoreView.setTextColor(getResources().getColor(R.color.darker_gray));

			statusDetailView.setText(MatchStatus.getStatusText(eventType, matchStatus));
			homeScoreView.setText(String.valueOf(homeScores));
			awayScoreView.setText(String.valueOf(awayScores));
			matchTimeView.setText(DateUtils.formatTime(startTime));
		}
	}

	private void returnToMain() {
		// Relaunches the main screen only when opened from it; onBackPressed still calls super
		// afterwards.
		if (fromMain) {
			MainActivityNew_.intentFor(this).start();
		}
	}

	final void openVideo() {
		if (videoId > 0) {
			// A literal "null" URL is treated like a missing one: nothing opens, though the click
			// is still logged.
			if (videoUrl != null && !videoUrl.equalsIgnoreCase("null")){
				AppHelper.openDetailByType(this, videoId, this.videoUrl);
			}
		} else {
			// With no video id, opens the news detail, passing contentId as the string extra
			// "newsId".
			NewsDetailsActivity_.intentBuilder(this).extra("newsId", String.valueOf(contentId)).start();
		}
		MobclickAgent.onEvent(this, "CONTEST_DETAIL_CLICK_VIDEO_BTN");
	}

	/** 动态调整宽度 */
	private void sizeHeaderLayout() {
		ViewGroup.LayoutParams params = headerView.getLayoutParams();
		// Changes the existing params in place using pageWidth, so it must run after initPager has
		// set that width.
		params.width = pageWidth;
	}

	/** 直播 */
	void showLiveTab() {
		// Pager indices are live 0, data 1, evidence 2 and chat 3; each of these methods logs two
		// analytics events.
		tabPager.setCurrentItem(0, true);
		MobclickAgent.onEvent(this, "CONTEST_FB_LIVING");
		MobclickAgent.onEvent(this, "contest_detail_selected_tab_0");
	}

	/** 证荣 */
	void showEvidenceTab() {
		tabPager.setCurrentItem(2, true);
		MobclickAgent.onEvent(this, "CONTEST_FB_ZHENGRONG");
		MobclickAgent.onEvent(this, "contest_detail_selected_tab_1");
	}

	/** 微聊 */
	void showChatTab() {
		tabPager.setCurrentItem(3, true);
		MobclickAgent.onEvent(this, "contest_fb_chat_tab");
		MobclickAgent.onEvent(this, "contest_detail_selected_tab_3");
	}

	/** 预留 */
	void stubTab(){
	}

	/** 数据 */
	void showDataTab() {
		tabPager.setCurrentItem(1, true);
		MobclickAgent.onEvent(this, "CONTEST_FB_DATA");
		MobclickAgent.onEvent(this, "contest_detail_selected_tab_2");
	}

	void restoreEventArgs() {
		if (fromPush || fromMain) {
			// Ids arrive as text on this path; non-numeric text throws NumberFormatException.
			eventId = Long.parseLong(eventIdText);
			eventType = Integer.parseInt(eventTypeText);
		} else {
			// The other entry points pass both teams as JSON, and this branch leaves eventId and
			// eventType as they are.
			homeTeam = new Gson().fromJson(hostTeamJson, new TypeToken<EventListData.ContestEntity.HTEntity>() {
			}.getType());
			awayTeam = new Gson().fromJson(awayTeamJson, new TypeToken<EventListData.ContestEntity.ATEntity>() {
			}.getType());
		}
	}

	void setupViews() {
		//状态栏沉浸后,自定义topbar的高度
		setTopbarHeightDynamic();
		
		hostTeamLayout.setOnClickListener(this);
		awayTeamLayout.setOnClickListener(this);

		// Registering here lets onEvent receive score updates; both onBackPressed and onDestroy
		// unregister.
		HeadLineApp.initComponents().getEventBus().register(this);
		
		loadUpvoteStats(eventId,eventType);
		// Push and main launches wait for contest data behind the loading layout, which
		// bindContestData hides after calling initPager.
		if (fromPush || fromMain) {
			loadingLayout.setVisibility(View.VISIBLE);
		} else {
			initPager();
		}
	}

	void returnHomeAndFinish() {
		if (fromUpcoming || fromPush) {
			// Starts the main screen with "ifBackFromUpcomingEvents" set to true, then finishes;
			// onBackPressed still calls super afterwards.
			MainActivityNew_.intentFor(this).extra("ifBackFromUpcomingEvents", true).start();
			finish();
		}
	}

	void goBack() {
		onBackPressed();
	}

	void bindPageListener() {
		tabPager.setOnPageChangeListener(new EventPageChangeListener(this));
	}

	@Override
	public void onBackPressed() {
		HeadLineApp.initComponents().getEventBus().unregister(this);
		// When both flags are set, the push path wins.
		if (fromPush) {
			returnHomeAndFinish();
		} else if (fromMain) {
			returnToMain();
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// hasVoted is shared by both team layouts, so a vote for one team also blocks the other.
		switch (v.getId()) {
		case R.id.rl_host_team://主队
			if (!hasVoted) {
				hasVoted = true;//防止暴力点击..
				upvoteTeam(eventId,eventType, 0);
				MobclickAgent.onEvent(this, "fb_detail_upvote_0");
			}
			break;
		case R.id.rl_away_team://客队
			if (!hasVoted) {
				hasVoted = true;//防止暴力点击..
				upvoteTeam(eventId,eventType, 1);
				MobclickAgent.onEvent(this, "fb_detail_upvote_1");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		XGPushManager.onActivityStoped(this);
		// Unregisters here too, because the activity can be destroyed without onBackPressed
		// running.
		HeadLineApp.initComponents().getEventBus().unregister(this);
		EventService_.create(context).action("14").start();
	}
	
	/** eventBus接收赛事比分更新 */
	public void onEvent(ContestScoreEvent event) {
		Logger.log("on contest score update:%s", event);
		// A null event or an empty score map is ignored.
		if (ObjectUtils.isNull(event) || CollectionUtils.isEmpty(event.scores)) {
			return;
		}
		bindCachedScores(event.scores);
	}
	
	/** 绑定缓存的比分 */
	private void bindCachedScores(HashMap<String, String[]> scores) {
		Logger.log("eventitem_one");
		// Scores are keyed by the event id as text, and each array holds home score, away score
		// and status code; fewer than three entries is ignored.
		String[] score = scores.get(String.valueOf(eventId));
		if (ObjectUtils.isNull(score) || score.length < 3) {
			return;
		}
		Logger.log("eventitem_two");
		homeScoreView.setText(score[0]);
		awayScoreView.setText(score[1]);
		statusDetailView.setText(MatchStatus.getStatusText(eventType, Integer.valueOf(score[2]))); //显示比赛状态描述文字
		
		// Status -1 greys the scores and status; any other status uses the accent colour.
		// Non-numeric status text throws NumberFormatException.
		if (Integer.valueOf(score[2]) == -1) {
			homeScoreView.setTextColor(getResources().getColor(R.color.darker_gray));
			awayScoreView.setTextColor(getResources().getColor(R.color.darker_gray));
			statusDetailView.setTextColor(getResources().getColor(R.color.gray_9));
		} else {
			homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			statusDetailView.setTextColor(getResources().getColor(R.color.accentLight));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the event service with action "10" each time the screen resumes.
		EventService_.create(context).action("10").start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Starts the event service with action "2" each time the screen stops.
		EventService_.create(context).action("2").start();
	}
}
