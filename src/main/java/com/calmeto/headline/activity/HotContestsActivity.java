/*
 * Shows a pull-to-refresh list of hot contests with sticky headers and keeps it current from three
 * sources: list fetches through UpcomingEventsBusiness, score and other events from the app event
 * bus, and refresh requests from the header or a CupTypeInfo event. initViews registers for
 * events, wires up the list and starts the first refresh. refresh() pushes the list into a manual
 * pull-from-start refresh. fetchContests marks the screen busy before its request, so a refresh()
 * call made during that request starts no second manual pull. contestList is the shared model:
 * score events update its items in place, and every resume after the first writes the ids of
 * started or running contests to preferences.
 */
package com.calmeto.headline.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.EventListAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.event.CupTypeInfo;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.EventListData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class HotContestsActivity extends BaseActivity {
    HeadLineApp app;
    PullToRefreshStickyList refreshList;
    ImageView emptyView;

    EventListAdapter adapter;

    TextView titleView;
    ImageView refreshIcon;
    /**
     * fetchContests sets refreshing; while it is true, refresh() only resets flags and mode and
     * starts no manual refresh.
     */
    boolean loading, refreshing;
    boolean hasMore;
    int pageCount;
    int retryCount;
    RelativeLayout footerView;
    private TextView footerText;
    StringBuilder fbIds;
    StringBuilder bbIds;
    List<EventListData> contests;

    /**
     * Model behind the adapter: saveFetchIds reads it, and ContestScoreEvent handling edits its
     * items in place before handing it back to the adapter.
     */
    List<EventListData> contestList = new ArrayList<EventListData>();
    /**
     * Cancelled in onDestroy; a cancelled Timer accepts no further tasks.
     */
    private Timer refreshTimer = new Timer();
    boolean pullEnabled = true;
    boolean moreEnabled = true;
    int offset = 0;
    int pageSize = 5;
    boolean refreshRequested = true;
    /**
     * Set in onCreate so the onResume right after creation skips saving ids and the service
     * actions; onResume clears it, so only later resumes do that work.
     */
    private boolean skipResume = false;
    private boolean fetchFlag = false;
    boolean resumeFlag = false;

    private int position = 0;
    String sourceTag = "";
    String lastTime = "";
    int contestType = 0;
    boolean scrollToStart = false;

    /**
     * Mode BOTH is set on every call, so a call made during a fetch still restores both pull
     * directions for later. Only when no fetch is running does it remove the no-more footer,
     * switch to PULL_FROM_START so the top indicator shows, jump to the first row and start a
     * manual refresh.
     */
    public void refresh() {
        refreshRequested = true;
        pullEnabled = true;
        moreEnabled = true;
        refreshList.setMode(Mode.BOTH);

        if (!refreshing) {
            if (footerView != null) {
                // An exception from removing the footer is only printed, and the refresh goes on.
                try {
                    refreshList.getRefreshableView().removeFooterView(footerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            refreshList.setMode(Mode.PULL_FROM_START);
            scrollToStart = true;
            refreshList.getRefreshableView().getWrappedList().setSelection(0);
            refreshList.setRefreshManual();
        }
    }

    /**
     * Runs from the subclass's onViewChanged, so refreshList and adapter are already set. The
     * event-bus registration here pairs with the unregister in onDestroy.
     */
    void initViews() {

        Logger.debug("register event bus");
        app.getEventBus().register(this);

        // Inflated with no parent, so the footer is not attached to the list here; refresh() tries
        // to remove it when the field is set.
        footerView = (RelativeLayout) ((LayoutInflater) (getSystemService("layout_inflater")))
                .inflate(R.layout.message_foot, null);
        footerText = (TextView) footerView.findViewById(R.id.message_foot_text);
        footerText.setText(R.string.no_more_contest);
        refreshList.setMode(Mode.BOTH);
        refreshList.setPullToRefreshOverScrollEnabled(true);
        refreshList.getRefreshableView().setFastScrollEnabled(false);
        refreshList.setShowBottomRefreshViewAdvance(3);
        refreshList.setScrollingWhileRefreshingEnabled(true);
        refreshList.getRefreshableView().setAdapter(adapter);
        refreshList.getLoadingLayoutProxy().setBackgroundColor(R.color.upcomingevent_header_bg);
        refreshList.setOnRefreshListener(new HotContestsRefreshListener(this));

        refreshList.getRefreshableView()
                .setOnScrollListener(new HotContestsScrollListener(this));
        refreshList.getRefreshableView()
                .setOnItemClickListener(new HotContestsItemClickListener(this));

        refresh();
        PreferenceUtils.putLong("eventRefreshTime", System.currentTimeMillis());
    }

    /**
     * Sets loading and refreshing before the request goes out, and passes append through to
     * ContestListCallback together with this activity.
     */
    final void fetchContests(boolean append, String fbIds, String bbIds) {
        loading = true;
        refreshing = true;
        UpcomingEventsBusiness.fetchUpcomingHotEventList(contestType, fbIds, bbIds, this, new ContestListCallback(
                this, append));
    }

    /**
     * Parses startTime with the legacy Date(String) parser and returns true only when that instant
     * is strictly before now. A string the parser rejects throws IllegalArgumentException.
     */
    private boolean isStarted(String startTime) {
        Date date = new Date(startTime);
        return date.getTime() < System.currentTimeMillis();
    }

    // Stores the ids of contests that have started or are running, for type 0 and type 1 separately.
    private void saveFetchIds() {
        // New builders on each call, so ids from an earlier call never carry over.
        fbIds = new StringBuilder();
        bbIds = new StringBuilder();
        // When the list is empty, the builders stay empty and the stored preference strings are
        // left as they were.
        if (!CollectionUtils.isEmpty(contestList)) {
            for (EventListData upcomingEventData : contestList) {
                if (upcomingEventData.contest_type == 0) {
                    // A type-0 contest counts when its status type is 0 and its start time has
                    // passed, or when its status type is 1. For example, qualifying ids 12 and 34
                    // give "12,34,", with a trailing comma. Contest types other than 0 and 1 are
                    // skipped.
                    if ((MatchStatus.getStatusType(upcomingEventData.contest_type, upcomingEventData.contest.status) == 0 && isStarted(upcomingEventData.contest.start_time))
                            || (MatchStatus.getStatusType(upcomingEventData.contest_type,
                                    upcomingEventData.contest.status) == 1)) {
                        fbIds.append(upcomingEventData.contest_id + ",");
                    }
                } else if (upcomingEventData.contest_type == 1) {
                    // Same rule for type 1. Because && binds tighter than ||, this reads as
                    // (status 0 and started) or status 1.
                    if ((MatchStatus.getStatusType(upcomingEventData.contest_type, upcomingEventData.contest.status) == 0
                            && isStarted(upcomingEventData.contest.start_time) || (MatchStatus
                            .getStatusType(upcomingEventData.contest_type, upcomingEventData.contest.status) == 1)))
                        bbIds.append(upcomingEventData.contest_id + ",");
                }
            }

            PreferenceUtils.remove("fb_fetchList_ids");
            PreferenceUtils.remove("bb_fetchList_ids");

            PreferenceUtils.putString("fb_fetchList_ids", fbIds.toString());
            PreferenceUtils.putString("bb_fetchList_ids", bbIds.toString());
        }
    }

    /**
     * The double-click guard drops a quick second tap, so finish() and the analytics event happen
     * once.
     */
    void onBackClick() {
        if (!ClickUtils.isFastDoubleClick()) {
            MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
            finish();
        }
    }

    /**
     * Sends a different analytics event from the header back button handled in onBackClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
    }

    /**
     * Uses the same guard as onBackClick; the analytics call takes the Context returned by
     * HeadLineApp.initComponents() rather than this activity.
     */
    void onRefreshClick() {
        if (!ClickUtils.isFastDoubleClick()) {
            MobclickAgent.onEvent(HeadLineApp.initComponents(), "HOT_CONTEST_CLICK_REFRESH");
            refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        skipResume = true;
        super.onCreate(savedInstanceState);
        // Starts EventService_ with action "5". Later resumes send "13" and then "5" again, and
        // onDestroy sends "13".
        EventService_.create(this).action("5").start();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initViews, so bus events stop reaching this activity once it
        // is destroyed.
        app.getEventBus().unregister(this);
        refreshTimer.cancel();
        super.onDestroy();
        EventService_.create(this).action("13").start();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug("fragment work once_upcomingEventFrgment");
    }

    @Override
    public void onPause() {
        super.onPause();
        EventService_.create(this).action("1").start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipResume) {
            saveFetchIds();
            EventService_.create(this).action("13").start();
            EventService_.create(this).action("5").start();

        } else {
            skipResume = false;
        }
    }

    @Override
    public void onStop() {
        PreferenceUtils.putBoolean("eventlist_on_pause", true);
        super.onStop();
    }

    /**
     * Any bus event except a case-insensitive "TIME_UP" refreshes the adapter, and events arriving
     * before the adapter exists are dropped. A null eventMsg does not equal "TIME_UP", so it also
     * refreshes.
     */
    public void onEvent(DefaultBaseEvent event) {
        if (ObjectUtils.isNull(adapter)) {
            return;
        }

        if ("TIME_UP".equalsIgnoreCase(event.eventMsg)) {
            return;
        }
        adapter.refresh();
    }

    /**
     * Any non-null CupTypeInfo event reruns the whole list refresh.
     */
    public void onEvent(CupTypeInfo event) {
        if (!ObjectUtils.isNull(event)) {
            refresh();
        }
    }

    /**
     * Scores arrive keyed by contest id as a string, each value a String array. For example, key
     * "101" with {"2","1","3"} calls setNewScoreData(2, 1, 3) on contest 101. Arrays of length 2
     * or less are ignored, and a non-numeric element throws NumberFormatException from
     * Integer.valueOf.
     */
    public void onEvent(ContestScoreEvent event) {
        for (Map.Entry entry : event.scores.entrySet()) {
            if (contestList != null && contestList.size() > 0) {
                for (EventListData data : contestList) {
                    if ((String.valueOf(data.contest.contest_id)).equals(entry.getKey())) {
                        String[] scoreData = (String[]) entry.getValue();
                        if (scoreData != null && scoreData.length > 2) {
                            data.contest.setNewScoreData(Integer.valueOf(scoreData[0]), Integer.valueOf(scoreData[1]),
                                    Integer.valueOf(scoreData[2]));
                        }
                    }
                }
            }
        }

        // With no scores the adapter is left untouched; otherwise the updated list is handed back
        // and redrawn.
        if (ObjectUtils.isNull(event) || CollectionUtils.isEmpty(event.scores)) {
            return;
        }

        adapter.setEvents(contestList);
        adapter.notifyDataSetChanged();
    }
}
