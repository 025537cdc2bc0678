/*
 * Shows one contest's detail page: the two teams, a score or start time, a news/chat ViewPager and
 * host and away vote areas. parseTeamsFromArgs fills the fields from the entry extras. initPage
 * then registers on the app event bus and requests the contest detail. For entries that carried
 * team data, initPage builds the page at once. Push and splash entries wait until applyEventDetail
 * copies the response into the same fields and runs the same build. Score events reach applyScores
 * through onEvent. Lifecycle methods send numbered actions to EventService_.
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
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.ScreenUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.CBAEventItemFragmentAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.model.EventDetailResponse;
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
import de.greenrobot.db.EventListData.ContestEntity.ATEntity;
import de.greenrobot.db.EventListData.ContestEntity.HTEntity;

import java.util.HashMap;

public class BBEventItemActivity extends BaseActivity implements View.OnClickListener {

    /**
     * String id, parsed into contest_id only for push and splash entries.
     */
    String contestId;

    /**
     * Comes from the contest_id extra or from contestId, and applyEventDetail overwrites it.
     */
    long contest_id;

    int contest_type;

    /**
     * When 0 there is no linked news item; bindTeamInfo and openNewsOrVideo branch on it.
     */
    long content_id;

    boolean fromPush;

    /**
     * When greater than 0, openNewsOrVideo opens link by this type instead of the news detail
     * screen.
     */
    int type;

    boolean fromSplash;

    String cup_name;

    String contestType;

    /**
     * Home team JSON, which parseTeamsFromArgs decodes into h_t for entries that come from neither
     * push nor splash.
     */
    String h_team;

    String a_team;

    String time;

    String link;

    int h_scores;

    int a_scores;

    /**
     * Raw status code, mapped together with contest_type through MatchStatus.
     */
    int status;

    /**
     * Together with fromPush, makes returnToMainIfNeeded start the main screen.
     */
    boolean from;

    int room_id;

    TextView title;

    TextView h_scores_text;

    TextView g_scores_text;


    TextView eventStatus;

    TextView timeTextView;

    TextView commitTime;

    TextView video_0;

    View cursor;

    /**
     * Set to half the screen width when the chat tab is shown, and 0 otherwise; for a 1080-pixel
     * screen it is 540.
     */
    int cursorWidth;

    ViewPager vPager;

    ImageView leftIcon;

    RelativeLayout scoreLayout;

    LinearLayout videoLayout;

    ImageView homeTeamIcon;

    TextView homeTeamName;

    ImageView guestTeamIcon;

    LinearLayout pushLayout;

    LinearLayout tabLinear;

    LinearLayout oneLinear;

    TextView hostLikesView;

    TextView awayLikesView;

    ImageButton hostVoteButton;

    ImageButton awayVoteButton;

    TextView newsTab;

    TextView line;

    TextView chatTab;

    TextView tvContestsBet;

    ScalesView scalesView;

    RelativeLayout rlHostTeam;

    RelativeLayout rlAwayTeam;

    /**
     * bindTeamInfo reads logo and name from both team entities, so they must be set before it
     * runs.
     */
    HTEntity h_t;
    ATEntity a_t;

    Context context = this;
    private CBAEventItemFragmentAdapter fAdapter;
    EventDetailData eventDetail = new EventDetailData();
    boolean hasChatRoom;
    int unusedIndex = 0; //主队支持数
    /**
     * Last page reported by onPageSelected.
     */
    int nowIndex = 0;
    int unusedFlag = 0; //客队支持数

    // set once a vote has been sent, so each page votes at most once
    boolean vote = false;

    /**
     * 获取赛事详情信息
     *
     * @param contestId 大赛id
     * @param cType     大赛类型
     */
    private void fetchEventDetail(final long contestId, int cType) {
        // EventDetailCallback receives this activity and the requested id.
        UpcomingEventsBusiness.fetchContestUpdates(contestId, cType, tag, new EventDetailCallback(this, contestId));
    }

    private void voteTeam(final long contestId, final int cType, int oId) {
        // onClick passes oId 0 for the host area and 1 for the away area, and the listener is
        // handed the same oId.
        UpcomingEventsBusiness.supportContest(contestId, cType, oId, tag, new BBEventVoteListener(this, oId));
    }

    /**
     * Copies teams, scores, status, type, ids, cup name and start time from the response, then
     * repeats the page build that initPage does for entries with team data. Requires
     * data.contest_full.contest to be present.
     */
    void applyEventDetail(EventDetailResponse eventDetailResponse) {
        h_t = eventDetailResponse.data.contest_full.contest.h_t;
        a_t = eventDetailResponse.data.contest_full.contest.a_t;

        h_scores = eventDetailResponse.data.contest_full.contest.home_scores;
        a_scores = eventDetailResponse.data.contest_full.contest.away_scores;
        status = eventDetailResponse.data.contest_full.contest.status;
        contest_type = eventDetailResponse.data.contest_type;
        contest_id = eventDetailResponse.data.contest_id;
        content_id = eventDetailResponse.data.content_id;
        cup_name = eventDetailResponse.data.contest_full.contest.cup_name;
        time = eventDetailResponse.data.contest_full.contest.start_time;

        // For status type 1, the contest type and id are saved under event_item_type and
        // event_item.
        int i = MatchStatus.getStatusType(contest_type, status);
        if (i == 1) {
            PreferenceUtils.putInt("event_item_type", contest_type);
            PreferenceUtils.putString("event_item", String.valueOf(contest_id));
        }

        // Must follow the field copies above because it reads h_t, a_t, status and time.
        bindTeamInfo();
        if (MatchStatus.getStatusType(contest_type, status) == 1) {
            EventService_.create(context).action("6").start();
        }
        // The chatRoom preference defaults to 1. With 1 the chat tab is shown with a half-width
        // cursor; any other value replaces the tab row with the single-tab layout.
        if (PreferenceUtils.getInt("chatRoom", 1) == 1) {
            chatTab.setVisibility(View.VISIBLE);
            cursorWidth = ScreenUtils.getScreenWidth(context) / 2;
            setupCursorWidth();
        } else {
            chatTab.setVisibility(View.GONE);
            tabLinear.setVisibility(View.GONE);
            oneLinear.setVisibility(View.VISIBLE);
        }
        // The adapter takes contest_id, room_id and time as just copied from the response.
        fAdapter = new CBAEventItemFragmentAdapter(getSupportFragmentManager(), contest_id, room_id, time);
        vPager.setOffscreenPageLimit(1);
        fAdapter.getFragment(0);
        // The page listener is attached before the adapter, so the first selection is observed.
        registerPageListener();
        vPager.setAdapter(fAdapter);
        vPager.setCurrentItem(0, true);
        // The detail has arrived, so the layout initPage showed for push and splash entries is
        // hidden.
        pushLayout.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    /**
     * Looks up this contest's entry in the map, keyed by contest_id as a string, and reads it as
     * home score, away score and status code. A missing entry or one shorter than three elements
     * is ignored. Example: with contest_id 123 and {"123": ["88","90","-1"]}, the page shows 88
     * and 90 in gray.
     */
    private void applyScores(final HashMap<String, String[]> data) {
        Logger.log("eventitem_one");
        String[] score = data.get(String.valueOf(contest_id));
        if (!ObjectUtils.isNull(score) && (score.length >= 3)) {
            Logger.log("eventitem_two");
            h_scores_text.setText(score[0]);
            g_scores_text.setText(score[1]);
            eventStatus.setText(MatchStatus.getStatusText(contest_type, Integer.valueOf(score[2])));

            // Status code -1 draws both scores in darker_gray and the status in gray_9; every
            // other code draws all three in red.
            if (Integer.valueOf(score[2]) == -1) {
                h_scores_text.setTextColor(getResources().getColor(R.color.darker_gray));
                g_scores_text.setTextColor(getResources().getColor(R.color.darker_gray));
                eventStatus.setTextColor(getResources().getColor(R.color.gray_9));
            } else {
                h_scores_text.setTextColor(getResources().getColor(R.color.red));
                g_scores_text.setTextColor(getResources().getColor(R.color.red));
                eventStatus.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }


    private void setupCursorWidth() {
        // Writes the width into the cursor's existing layout params object.
        cursor.getLayoutParams().width = cursorWidth;
    }

    private void bindTeamInfo() {
        title.setText(cup_name);
        ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(h_t.logo), homeTeamIcon);
        ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(a_t.logo), guestTeamIcon);
        homeTeamName.setText(h_t.name + "(主)");
        guestTeamName.setText(a_t.name);
        TextFontUtil.adjustTextSize(homeTeamName, 8);
        TextFontUtil.adjustTextSize(guestTeamName, 8);

        // link is read only when content_id is 0 and type is positive, and it must then be
        // non-null.
        int statusType = MatchStatus.getStatusType(contest_type, status);
        // no linked news and no detail link to open
        boolean noReplayOrNews = content_id == 0L && (type <= 0 || link.isEmpty());
        // Has news or a link and status type 0: shows the start time and makes video_0 open the
        // news or link.
        if (!noReplayOrNews && statusType == 0) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtils.formatDate(time));
            video_0.setVisibility(View.VISIBLE);
            video_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewsOrVideo();
                }
            });
        } else if (noReplayOrNews || statusType != 1) {
            // No news and status type 0: only the start time is shown.
            if (content_id == 0L && statusType == 0) {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText(TimeUtils.formatDate(time));
            } else if (content_id == 0L && statusType == 1) {
                eventStatus.setVisibility(View.VISIBLE);
                scoreLayout.setVisibility(View.VISIBLE);
                eventStatus.setTextColor(getResources().getColor(R.color.accentLight));
                line.setBackgroundColor(getResources().getColor(R.color.accentLight));
                h_scores_text.setTextColor(getResources().getColor(R.color.accentLight));
                g_scores_text.setTextColor(getResources().getColor(R.color.accentLight));
                eventStatus.setText(MatchStatus.getStatusText(contest_type, status));
                h_scores_text.setText(String.valueOf(h_scores));
                g_scores_text.setText(String.valueOf(a_scores));
            } else {
                eventStatus.setVisibility(View.VISIBLE);
                scoreLayout.setVisibility(View.VISIBLE);
                commitTime.setVisibility(View.VISIBLE);
                commitTime.setTextColor(getResources().getColor(R.color.gray_b6));
                eventStatus.setTextColor(getResources().getColor(R.color.gray_9));
                line.setBackgroundColor(getResources().getColor(R.color.gray_bc));
                h_scores_text.setTextColor(getResources().getColor(R.color.darker_gray));
                g_scores_text.setTextColor(getResources().getColor(R.color.darker_gray));
                eventStatus.setText(MatchStatus.getStatusText(contest_type, status));
                h_scores_text.setText(String.valueOf(h_scores));
                g_scores_text.setText(String.valueOf(a_scores));
                commitTime.setText(TimeUtils.formatDate(time));
            }
        } else {
            eventStatus.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            eventStatus.setTextColor(getResources().getColor(R.color.accentLight));
            line.setBackgroundColor(getResources().getColor(R.color.accentLight));
            h_scores_text.setTextColor(getResources().getColor(R.color.accentLight));
            g_scores_text.setTextColor(getResources().getColor(R.color.accentLight));
            eventStatus.setText(MatchStatus.getStatusText(contest_type, status));
            h_scores_text.setText(String.valueOf(h_scores));
            g_scores_text.setText(String.valueOf(a_scores));
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNewsOrVideo();
                }
            });
        }
    }

    void tvContestsBet() {
    }

    /**
     * For a positive type, opens link through AppHelper, skipping null and the literal text "null"
     * in any letter case. Otherwise it opens the news detail screen with content_id passed as the
     * string extra newsId.
     */
    final void openNewsOrVideo() {
        if (type > 0) {
            if (link != null && !link.equalsIgnoreCase("null")) {
                AppHelper.openDetailByType(BBEventItemActivity.this, type, link);
            }
        } else {
            NewsDetailsActivity_.intentBuilder(BBEventItemActivity.this).extra("newsId", String.valueOf(content_id)).start();
        }
    }

    TextView guestTeamName;


    void showChatTab() {
        // Page 1 is the chat page and page 0 the news page; the tap logs two analytics events.
        vPager.setCurrentItem(1, true);
        MobclickAgent.onEvent(BBEventItemActivity.this, "contest_cba_chat_tab");
        MobclickAgent.onEvent(BBEventItemActivity.this, "cba_detail_selected_tab_1");
    }

    void showContestTab() {
        vPager.setCurrentItem(0, true);
        MobclickAgent.onEvent(BBEventItemActivity.this, "contest_cba_news_tab");
        MobclickAgent.onEvent(BBEventItemActivity.this, "cba_detail_selected_tab_0");
    }

    void goBack() {
        onBackPressed();
    }

    void parseTeamsFromArgs() {
        // Push and splash entries carry only the string id and type, which Long.parseLong and
        // Integer.parseInt turn into contest_id and contest_type. Other entries carry team JSON,
        // decoded into h_t and a_t with the type tokens.
        if (fromPush == true || fromSplash) {
            contest_id = Long.parseLong(contestId);
            contest_type = Integer.parseInt(contestType);
        } else {
            h_t = (new Gson()).fromJson(h_team, new HTEntityTypeToken(this).getType());
            a_t = (new Gson()).fromJson(a_team, new EventItemTypeToken(this).getType());
        }
    }

    /**
     * Registers for score events, which onBackPressed and onDestroy unregister, and always requests the detail.
     * Entries with team data build the page now from the extras. Push and splash entries show the
     * push layout until the detail arrives.
     */
    void initPage() {
        setTopbarHeightDynamic();
        rlHostTeam.setOnClickListener(this);
        rlAwayTeam.setOnClickListener(this);
        HeadLineApp.initComponents().getEventBus().register(this);
        fetchEventDetail(contest_id, contest_type);

        // Entries with team data build the page from the extras, in the same order
        // applyEventDetail uses.
        if (fromPush != true && !fromSplash) {

            int i = MatchStatus.getStatusType(contest_type, status);
            if (i == 1) {
                PreferenceUtils.putInt("event_item_type", contest_type);
                PreferenceUtils.putString("event_item", String.valueOf(contest_id));
            }

            bindTeamInfo();
            if (MatchStatus.getStatusType(contest_type, status) == 1) {
                EventService_.create(context).action("6").start();
            }
            if (PreferenceUtils.getInt("chatRoom", 1) == 1) {
                chatTab.setVisibility(View.VISIBLE);
                cursorWidth = ScreenUtils.getScreenWidth(context) / 2;
                setupCursorWidth();
            } else {
                chatTab.setVisibility(View.GONE);
                tabLinear.setVisibility(View.GONE);
                oneLinear.setVisibility(View.VISIBLE);
            }
            fAdapter = new CBAEventItemFragmentAdapter(getSupportFragmentManager(), contest_id, room_id, time);
            vPager.setOffscreenPageLimit(1);
            fAdapter.getFragment(0);
            registerPageListener();
            vPager.setAdapter(fAdapter);
            vPager.setCurrentItem(0, true);
        } else {
            // Stays visible until applyEventDetail hides it.
            pushLayout.setVisibility(View.VISIBLE);
        }
    }

    void registerPageListener() {
        vPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Page last seen as selected; starts at 0 to match the setCurrentItem(0) call made
            // after the listener is attached.
            int currentIndex = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                // Both cases place the cursor by the offset across the first two pages. With
                // cursorWidth 540 and offset 0.5, currentIndex 0 gives 0.5*540 = 270, and
                // currentIndex 1 gives (0.5-1)*540 + 540 = 270. Any other combination leaves the
                // margin unchanged.
                if ((currentIndex == 0) && (position == 0)) {
                    layoutParams.leftMargin = (int) (positionOffset * cursorWidth + currentIndex
                            * cursorWidth);
                } else if (currentIndex == 1 && position == 0) {
                    layoutParams.leftMargin = (int) ((positionOffset - 1) * cursorWidth + currentIndex
                            * cursorWidth);
                }

                cursor.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors the chosen tab with accentDark and the other with gray_9, then records
                // the page.
                nowIndex = position;
                switch (position) {
                    case 1: {
                        chatTab.setTextColor(getResources().getColor(R.color.accentDark));
                        newsTab.setTextColor(getResources().getColor(R.color.gray_9));
                    }
                    break;
                    case 0: {
                        chatTab.setTextColor(getResources().getColor(R.color.gray_9));
                        newsTab.setTextColor(getResources().getColor(R.color.accentDark));
                    }
                    break;
                }
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Asks the fragment on the page that is not current to close its soft keyboard, if
                // the adapter has that fragment.
                if (currentIndex == 0) {
                    if (null != fAdapter.getFragment(1)) {
                        fAdapter.getFragment(1).closeSoftKeyBoard();
                    }
                } else if (currentIndex == 1) {
                    if (null != fAdapter.getFragment(0)) {
                        fAdapter.getFragment(0).closeSoftKeyBoard();
                    }
                }
            }
        });
    }

    void returnToMainIfNeeded() {
        // Only for entries flagged from or fromPush: starts the main screen with
        // ifBackFromUpcomingEvents true, then finishes this one.
        if (from || fromPush) {
            boolean ifBackFromUpcomingEvents = true;
            MainActivityNew_.intentFor(this).extra("ifBackFromUpcomingEvents", ifBackFromUpcomingEvents)
                    .start();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Unregisters from the bus before navigating away; onDestroy unregisters as well.
        HeadLineApp.initComponents().getEventBus().unregister(this);
        if (fromPush) {
            returnToMainIfNeeded();
        } else if (fromSplash) {
            MainActivityNew_.intentFor(this).start();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Host and away areas share the vote flag, so a tap on either blocks any further vote from
        // this instance.
        switch (v.getId()) {
            case R.id.rl_host_team:
                if (!vote) {
                    vote = true;
                    voteTeam(contest_id, contest_type, 0);
                    MobclickAgent.onEvent(BBEventItemActivity.this, "cba_detail_upvote_0");
                }
                break;
            case R.id.rl_away_team:
                if (!vote) {
                    vote = true;
                    voteTeam(contest_id, contest_type, 1);
                    MobclickAgent.onEvent(BBEventItemActivity.this, "cba_detail_upvote_1");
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
        HeadLineApp.initComponents().getEventBus().unregister(this);
        super.onDestroy();
        // Action 14 is sent after super.onDestroy, using this activity as the context.
        EventService_.create(context).action("14").start();
    }

    /**
     * Handler for ContestScoreEvent; a null event or an empty score map is ignored.
     */
    public void onEvent(ContestScoreEvent event) {
        Logger.log("on contest score update:%s", event);
        if (!ObjectUtils.isNull(event) && !CollectionUtils.isEmpty(event.scores)) {
            applyScores(event.scores);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Action 10 is sent on every resume.
        EventService_.create(context).action("10").start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Action 2 is sent on every stop.
        EventService_.create(context).action("2").start();
    }
}
