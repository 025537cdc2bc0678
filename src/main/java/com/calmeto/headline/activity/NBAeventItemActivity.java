/*
 * Shows one contest: a header with teams, logos, score and status, and a ViewPager of tabs with an
 * optional chat tab. There are two ways in. From a list, restoreFromIntent decodes the team JSON,
 * and initContent fills the header and pager at once while also requesting the contest. From a web
 * page or deep link, only the id and type strings are parsed, a loading layout is shown, and
 * bindContestDetail fills everything from the response. contestId and contestType must be set
 * before initContent, which requests the contest straight away. Live scores then arrive as
 * ContestScoreEvent over the event bus. EventService actions are started as the status and
 * lifecycle change.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.calmeto.headline.adapter.NBAEventItemFragmentAdapter;
import com.calmeto.headline.model.ContestDetailResponse;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.fragment.ChatFragment;
import com.calmeto.headline.service.EventService;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.TeamCrestUrl;
import com.calmeto.headline.utils.TextFontUtil;
import com.calmeto.headline.widget.ScalesView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.EventListData;
import de.greenrobot.db.EventLivingData;

import java.util.HashMap;

public class NBAeventItemActivity extends BaseActivity implements View.OnClickListener {

	TextView cupNameView;
	TextView statusTextView;
	ImageView homeLogoView, awayLogoView;
	TextView homeNameView;
	TextView awayNameView;
	TextView scoreTitleView;
	TextView homeScoreView;
	TextView awayScoreView;
	TextView resultView;
	TextView dividerView;
	TextView dateView;
	TextView chatTabView;
	TextView tabTitleView;
	TextView retryView;
	TextView timeView;
	TextView venueView;
	TextView dateTextView;
	TextView timeValueView;
	TextView timeLabelView;
	ScalesView scalesView;
	ViewPager viewPager;
	ImageButton backButton;
	ImageButton moreButton;
	View tabBarView;

	ImageView logoBackgroundView;

	RelativeLayout scoreLayout;
	LinearLayout loadingLayout;
	LinearLayout liveLayout;
	RelativeLayout hostTeamLayout;
	RelativeLayout awayTeamLayout;

	private NBAEventItemFragmentAdapter pagerAdapter;
	int selectedTab = 0;
	int pendingTab = 0;
	/**
	 * Set before a vote request goes out, so further taps on either team send nothing while it
	 * stays true. This class never sets it back to false.
	 */
	boolean voting = false;
	ChatFragment chatFragment = new ChatFragment();
	Context context = this;
	int loadedCount = 0;
	/**
	 * The pager page to open: 1 when the status type is 2, otherwise 0.
	 */
	int currentPage = 0;

	EventDetailData eventDetail = new EventDetailData();
	EventLivingData eventLiving = new EventLivingData();
	EventListData.ContestEntity.HTEntity homeTeam;
	EventListData.ContestEntity.ATEntity awayTeam;

	int homeScore;
	int awayScore;
	int status;
	int contestType;
	/**
	 * Also the key into the live-score map, as the decimal string of this value.
	 */
	long contestId;
	long contentId;
	/**
	 * These text forms are filled only for web and deep-link entries. restoreFromIntent parses
	 * them, and a non-numeric value throws NumberFormatException.
	 */
	String contestIdText;
	String contestTypeText;
	int videoId;
	String videoUrl;
	boolean fromWeb;
	boolean fromDeepLink;
	boolean fromUpcoming;
	/**
	 * Team JSON for list entries, decoded by restoreFromIntent into homeTeam and awayTeam.
	 */
	String hostJson;
	String awayJson;
	String cupName;
	String startTime;
	int matchRound;
	/**
	 * Screen width divided by 3 when the chat tab is shown, or by 2 when it is not. With integer
	 * division, a 1080 px screen gives 360 or 540.
	 */
	int itemWidth;

	private void loadContest(long contestId, int contestType) {
		// The callback is given this activity and the id, so it can report the result back to this
		// screen.
		UpcomingEventsBusiness.fetchContestLiveWords(contestId, contestType, tag, new NBAEventDetailLoadCallback(this, contestId));
	}

	private void voteTeam(long contestId, int contestType, int voteType) {
		UpcomingEventsBusiness.supportContest(contestId, contestType, voteType, tag, new NBAEventVoteCallback(this, voteType));
	}

	/**
	 * Copies the teams, scores, status, ids, cup name and start time out of the response, then
	 * runs the same binding steps as initContent's list path. matchRound is not taken from the
	 * response, so the adapter gets whatever value it already had.
	 */
	void bindContestDetail(ContestDetailResponse contestDetailResponse) {
		homeTeam = contestDetailResponse.data.contest_full.contest.h_t;
		awayTeam = contestDetailResponse.data.contest_full.contest.a_t;
		homeScore = contestDetailResponse.data.contest_full.contest.home_scores;
		awayScore = contestDetailResponse.data.contest_full.contest.away_scores;
		status = contestDetailResponse.data.contest_full.contest.status;
		contestType = contestDetailResponse.data.contest_type;
		contestId = contestDetailResponse.data.contest_id;
		contentId = contestDetailResponse.data.content_id;
		cupName = contestDetailResponse.data.contest_full.contest.cup_name;
		startTime = contestDetailResponse.data.contest_full.contest.start_time;

		// Status types 0 and 1 are before the start and while running, as the comments in
		// updateScoreView say. For these, the contest type and id are saved to preferences before
		// service action 6 starts.
		if (MatchStatus.getStatusType(contestType, status) == 1 || MatchStatus.getStatusType(contestType, status) == 0) {
			PreferenceUtils.putInt("event_item_type", contestType);
			PreferenceUtils.putString("event_item", contestId + "");
			EventService_.create(context).action("6").start();
		}

		if (MatchStatus.getStatusType(contestType, status) == 0) {
			tabTitleView.setText("新闻");
		} else {
			tabTitleView.setText("直播");
		}
		bindHeader();
		if (PreferenceUtils.getInt("chatRoom", 1) == 1) {
			chatTabView.setVisibility(View.VISIBLE);
			// The chat preference defaults to 1, so the chat tab is shown unless the preference
			// has been saved as something else.
			itemWidth = ScreenUtils.getScreenWidth(context) / 3;
		} else {
			chatTabView.setVisibility(View.GONE);
			itemWidth = ScreenUtils.getScreenWidth(context) / 2;
		}
		applyTabWidth();

		pagerAdapter = new NBAEventItemFragmentAdapter(getSupportFragmentManager(), contestId, homeTeam, awayTeam, contestType, matchRound, startTime, status);
		if (MatchStatus.getStatusType(contestType, status) == 2) {
			currentPage = 1;
		} else {
			currentPage = 0;
		}
		// Keeps one page on each side of the current page alive.
		viewPager.setOffscreenPageLimit(1);
		pagerAdapter.getFragment(currentPage);
		// The listener is attached before the adapter and the starting page are set, so the
		// setCurrentItem call below already goes through it.
		setPageListener();
		viewPager.setAdapter(pagerAdapter);

		viewPager.setCurrentItem(currentPage, true);
		// Only live contests switch the service to fast refresh. The actions chosen depend on the
		// opening page: page 0 starts 7 and 16, and page 1 starts 15 and 8.
		if (MatchStatus.getStatusType(contestType, status) == 1) {
			EventService.setFastRefresh(true);
			if (currentPage == 0) {
				EventService_.create(context).action("7").start();
				EventService_.create(context).action("16").start();
			} else if (currentPage == 1) {
				EventService_.create(context).action("15").start();
				EventService_.create(context).action("8").start();
			} else {
				EventService_.create(context).action("15").start();
				EventService_.create(context).action("16").start();
			}
		}
		// Hides the loading layout that initContent shows for web and deep-link entries.
		loadingLayout.setVisibility(View.GONE);

		Handler mHandler = new Handler();
		// After one second, the runnable receives this activity.
		mHandler.postDelayed(new NBAEventRefreshRunnable(this), 1 * 1000);
	}

	/**
	 * The score entry is looked up by contest id and read as [home score, away score, status
	 * code]. A missing entry, or one shorter than 3, leaves the views as they were. For example,
	 * with contestId 42 and the map {"42": ["98","95","3"]}, the views show 98 and 95 and the
	 * status text for code 3. A non-numeric third value throws NumberFormatException.
	 */
	private void bindLiveScores(HashMap<String, String[]> scores) {
		Logger.log("eventitem_one");
		String[] status_scores = scores.get(String.valueOf(contestId));

		if (ObjectUtils.isNull(status_scores) || status_scores.length < 3) {
			return;
		}

		Logger.log("eventitem_two");
		homeScoreView.setText(status_scores[0]);
		awayScoreView.setText(status_scores[1]);
		resultView.setText(MatchStatus.getStatusText(contestType, Integer.valueOf(status_scores[2])));
		homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
		awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));
		resultView.setTextColor(getResources().getColor(R.color.accentLight));
	}

	/**
	 * homeTeam and awayTeam must both be non-null here. For list entries, they are null if the
	 * JSON extras were null.
	 */
	private void bindHeader() {

		cupNameView.setText(cupName);
		ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(homeTeam.logo), homeLogoView);
		ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(awayTeam.logo), awayLogoView);
		homeNameView.setText(homeTeam.name + "(主)");
		TextFontUtil.adjustTextSize(homeNameView, 8);
		awayNameView.setText(awayTeam.name);
		TextFontUtil.adjustTextSize(awayNameView, 8);
		statusTextView.setTextColor(context.getResources().getColor(R.color.red));
		timeView.setTextColor(context.getResources().getColor(R.color.gray_80));
		dateTextView.setTextColor(context.getResources().getColor(R.color.gray_80));

		updateScoreView();
	}

	/**
	 * Treats the contest as having media when contentId is non-zero, or when videoId is positive
	 * and videoUrl is non-empty. Media plus status type 0 or 1 adds a clickable date view or live
	 * layout, while no media shows only the start time or the score. Any other status type falls
	 * to the grey layout at the end.
	 */
	private void updateScoreView() {
		int statusType = MatchStatus.getStatusType(contestType, status);

		// news or video available before the match starts
		if (!(contentId == 0 && (videoId <= 0 || videoUrl.isEmpty())) && statusType == 0) {
			retryView.setVisibility(View.VISIBLE);
			retryView.setText(DateUtils.formatTime(startTime));
			dateView.setVisibility(View.VISIBLE);
			dateView.setOnClickListener(new NBAEventItemFirstClickListener(this));
			return;
		}

		// news or video available while the match is running
		if (!(contentId == 0 && (videoId <= 0 || videoUrl.isEmpty())) && statusType == 1) {
			resultView.setVisibility(View.VISIBLE);
			scoreLayout.setVisibility(View.VISIBLE);
			liveLayout.setVisibility(View.VISIBLE);
			resultView.setTextColor(getResources().getColor(R.color.accentLight));
			dividerView.setBackgroundColor(getResources().getColor(R.color.accentLight));
			homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			resultView.setText(MatchStatus.getStatusText(contestType, status));
			homeScoreView.setText(String.valueOf(homeScore));
			awayScoreView.setText(String.valueOf(awayScore));

			liveLayout.setOnClickListener(new NBAEventItemSecondClickListener(this));
			return;
		}

		// Only reached with no media, because any non-zero contentId already matched one of the
		// branches above.
		if (contentId == 0 && statusType == 0) {
			retryView.setVisibility(View.VISIBLE);
			retryView.setText(DateUtils.formatTime(startTime));
			return;
		}

		if (contentId == 0 && statusType == 1) {
			resultView.setVisibility(View.VISIBLE);
			scoreLayout.setVisibility(View.VISIBLE);
			resultView.setTextColor(getResources().getColor(R.color.accentLight));
			dividerView.setBackgroundColor(getResources().getColor(R.color.accentLight));
			homeScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			awayScoreView.setTextColor(getResources().getColor(R.color.accentLight));
			resultView.setText(MatchStatus.getStatusText(contestType, status));
			homeScoreView.setText(String.valueOf(homeScore));
			awayScoreView.setText(String.valueOf(awayScore));
			return;
		}

		// Covers every other status type, such as 2, and every status type outside 0 and 1 whether
		// or not there is media. It shows the score in grey with the start time under it.
		resultView.setVisibility(View.VISIBLE);
		scoreLayout.setVisibility(View.VISIBLE);
		timeValueView.setVisibility(View.VISIBLE);
		timeValueView.setTextColor(getResources().getColor(R.color.gray_b6));
		resultView.setTextColor(getResources().getColor(R.color.gray_9));
		dividerView.setBackgroundColor(getResources().getColor(R.color.gray_bc));
		homeScoreView.setTextColor(getResources().getColor(R.color.darker_gray));
		awayScoreView.setTextColor(getResources().getColor(R.color.darker_gray));

		resultView.setText(MatchStatus.getStatusText(contestType, status));
		homeScoreView.setText(String.valueOf(homeScore));
		awayScoreView.setText(String.valueOf(awayScore));
		timeValueView.setText(DateUtils.formatTime(startTime));
	}

	private void applyTabWidth() {

		android.view.ViewGroup.LayoutParams lp = tabBarView.getLayoutParams();
		// Only the width field of the existing layout params is changed.
		lp.width = itemWidth;

	}

	/**
	 * A positive videoId opens the video, but only when videoUrl is neither null nor the literal
	 * text "null". Otherwise it opens the news detail, passing contentId as the string extra
	 * "newsId". The analytics event is sent in every case.
	 */
	final void onVideoClick() {
		if (videoId > 0) {
			if (videoUrl != null && !videoUrl.equalsIgnoreCase("null")) {
				AppHelper.openDetailByType(this, videoId, videoUrl);
			}
		} else {
			NewsDetailsActivity_.intentBuilder(this).extra("newsId", String.valueOf(contentId)).start();
		}

		MobclickAgent.onEvent(this, "CONTEST_NBA_DETAIL_CLICK_VIDEO_BTN");
	}

	void showLivingTab() {

		// Pages are indexed 0, 1 and 2 for the first, data and chat tabs. Each tab method also
		// logs two analytics events.
		viewPager.setCurrentItem(0, true);
		MobclickAgent.onEvent(this, "CONTEST_NBA_LIVING");
		MobclickAgent.onEvent(this, "nba_detail_selected_tab_0");
	}

	void showDataTab() {
		viewPager.setCurrentItem(1, true);
		MobclickAgent.onEvent(this, "CONTEST_NBA_DATA");
		MobclickAgent.onEvent(this, "nba_detail_selected_tab_1");
	}

	void showChatTab() {
		viewPager.setCurrentItem(2, true);

		MobclickAgent.onEvent(this, "contest_nba_chat_tab");
		MobclickAgent.onEvent(this, "nba_detail_selected_tab_2");
	}

	void onPrepare() {
	}

	void goBack() {
		onBackPressed();
	}

	/**
	 * For web and deep-link entries, only the id and type are known, so they are parsed from text.
	 * Otherwise, the two team objects are decoded from the JSON extras with Gson.
	 */
	void restoreFromIntent() {
		if (fromWeb || fromDeepLink) {
			contestId = Long.parseLong(contestIdText);
			contestType = Integer.parseInt(contestTypeText);
		} else {
			Gson gson = new Gson();
			homeTeam = gson.fromJson(hostJson, new TypeToken<EventListData.ContestEntity.HTEntity>() {

			}.getType());
			awayTeam = gson.fromJson(awayJson, new TypeToken<EventListData.ContestEntity.ATEntity>() {

			}.getType());
		}
	}

	void initContent() {
		setTopbarHeightDynamic();
		hostTeamLayout.setOnClickListener(this);
		awayTeamLayout.setOnClickListener(this);

		// Registering is what lets onEvent receive score updates. onBackPressed and onDestroy both
		// unregister.
		HeadLineApp.initComponents().getEventBus().register(this);

		loadContest(contestId, contestType);

		if (!fromWeb && !fromDeepLink) {

			if (MatchStatus.getStatusType(contestType, status) == 1 || MatchStatus.getStatusType(contestType, status) == 0) {
				PreferenceUtils.putInt("event_item_type", contestType);
				PreferenceUtils.putString("event_item", contestId + "");
				EventService_.create(context).action("6").start();
			}

			if (MatchStatus.getStatusType(contestType, status) == 0) {
				tabTitleView.setText("新闻");
			} else {
				tabTitleView.setText("直播");
			}
			bindHeader();
			if (PreferenceUtils.getInt("chatRoom", 1) == 1) {
				chatTabView.setVisibility(View.VISIBLE);
				itemWidth = ScreenUtils.getScreenWidth(context) / 3;
			} else {
				chatTabView.setVisibility(View.GONE);
				itemWidth = ScreenUtils.getScreenWidth(context) / 2;
			}
			applyTabWidth();

			pagerAdapter = new NBAEventItemFragmentAdapter(getSupportFragmentManager(), contestId, homeTeam, awayTeam, contestType, matchRound, startTime,
					status);
			if (MatchStatus.getStatusType(contestType, status) == 2) {
				currentPage = 1;
			} else {
				currentPage = 0;
			}
			viewPager.setOffscreenPageLimit(1);
			pagerAdapter.getFragment(currentPage);
			setPageListener();
			viewPager.setAdapter(pagerAdapter);

			viewPager.setCurrentItem(currentPage, true);
			if (MatchStatus.getStatusType(contestType, status) == 1) {
				EventService.setFastRefresh(true);
				if (currentPage == 0) {
					EventService_.create(context).action("7").start();
					EventService_.create(context).action("16").start();
				} else if (currentPage == 1) {
					EventService_.create(context).action("15").start();
					EventService_.create(context).action("8").start();
				} else {
					EventService_.create(context).action("15").start();
					EventService_.create(context).action("16").start();
				}
			}
		} else {
			// Without team data, the header and pager cannot be built yet, so the loading layout
			// stays up until bindContestDetail hides it.
			loadingLayout.setVisibility(View.VISIBLE);
		}

	}

	void returnToMain() {
		// Only deep-link and upcoming-list entries go back to the main screen, with the
		// ifBackFromUpcomingEvents flag. They then finish this screen.
		if (fromDeepLink || fromUpcoming) {
			MainActivityNew_.intentFor(this).extra("ifBackFromUpcomingEvents", true).start();
			finish();
		}
	}

	void setPageListener() {
		viewPager.setOnPageChangeListener(new NBAEventPageChangeListener(this));
	}

	@Override
	public void onBackPressed() {
		// The subscription is dropped before any navigation, so no score event reaches a screen
		// that is closing.
		HeadLineApp.initComponents().getEventBus().unregister(this);
		if (fromDeepLink) {
			returnToMain();
		} else if (fromWeb) {
			// Web entries open the main screen without the flag and without calling finish,
			// leaving that to super.onBackPressed.
			MainActivityNew_.intentFor(this).start();
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// A host tap votes with type 0 and an away tap with type 1, and both share the voting
		// guard.
		case R.id.rl_host_team:

			if (voting == false) {
				voting = true;
				this.voteTeam(contestId, contestType, 0);
				MobclickAgent.onEvent(this, "nba_detail_upvote_0");
			}
			break;
		case R.id.rl_away_team:
			if (voting == false) {
				voting = true;
				this.voteTeam(contestId, contestType, 1);
				MobclickAgent.onEvent(this, "nba_detail_upvote_1");
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume starts action 10. Action 2 starts on stop, and actions 14 and 15 start on
		// destroy.
		EventService_.create(context).action("10").start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventService_.create(context).action("2").start();
	}

	public void onEvent(ContestScoreEvent contestScoreEvent) {
		Logger.log("on contest score update:%s", contestScoreEvent);
		// A null event or an empty score map is ignored, so the views keep their last values.
		if (!ObjectUtils.isNull(contestScoreEvent) && !CollectionUtils.isEmpty(contestScoreEvent.scores)) {
			bindLiveScores(contestScoreEvent.scores);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HeadLineApp.initComponents().getEventBus().unregister(this);
		EventService_.create(context).action("14").start();
		EventService_.create(context).action("15").start();
	}

}
