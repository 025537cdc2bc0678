/*
 * Shows the event list in a sticky-header pull-to-refresh list, loaded from UpcomingEventsBusiness
 * with EventListCallback objects. setupListView registers on the app event bus, sets up the list
 * with its footer and refresh, scroll and click listeners, then calls refreshList; onDestroy
 * unregisters and cancels the timer. The onEvent handlers redraw the adapter, reload the list, or
 * patch live scores into contests. From the second onResume on, saveContestIds merges started or
 * live contest ids into comma-separated lists in preferences. The host activity must be
 * MainActivityNew, because the channel id and contestEnabled are read through casts.
 */
package com.calmeto.headline.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.activity.MainActivityNew;
import com.calmeto.headline.adapter.EventListAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.event.CupTypeInfo;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.event.ScrollToTopEvent;
import com.calmeto.headline.model.EventListResponse;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.EventListData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 赛事Fragment
 */
public class EventListFragment extends BaseFragment {

    HeadLineApp headLineApp;

    PullToRefreshStickyList listView;
    ImageView emptyImage;
    EventListAdapter eventAdapter;

    /**
     * Request flags: fbRequested and bbRequested are set when a football or basketball load is
     * sent, and refreshList checks bbRequested.
     */
    boolean sortedFlag, fbRequested, bbRequested, fetchFlag;
    int lastCount, pageIndex;
    RelativeLayout footerView;
    private TextView footerText;

    /**
     * Comma-ended id lists such as "12,34,", rebuilt from preferences in saveContestIds.
     */
    StringBuilder fbIds, bbIds;
    List<EventListData> contestList;
    ArrayList<EventListData> contests = new ArrayList<EventListData>();
    /**
     * Cancelled in onDestroy, so it cannot be used again after that.
     */
    Timer timer = new Timer();
    boolean canRefresh=true;
    boolean canLoadMore=true;
    int offset=0;
    int pageSize=5;

    /**
     * 初始化回调
     */
    private AuthorRetryListener<EventListResponse> createCallback(boolean fetchTop, boolean isFb) {
        // The fetchTop and football flags travel with the callback, so the response can be matched
        // to the request that caused it.
        return new EventListCallback(this, fetchTop, isFb);
    }

    boolean needsReload = true;
    int scrollState = 0;

    /**
     * Writes the flag on the host activity; fails with a class cast error if the host is not
     * MainActivityNew.
     */
    private void setChannelDialogShown(boolean channelDialogShown) {
        ((MainActivityNew) getActivity()).channelDialogShown = channelDialogShown;
    }

    final void fetchEvents(boolean fetchTop, String from, String to) {
        // Both request flags are set, although the callback is built for the football side only.
        fbRequested = true;
        bbRequested = true;
        // lastPosition starts at 0 and is passed through unchanged.
        UpcomingEventsBusiness.fetchUpcomingHotEventList(lastPosition, from, to, getActivity(), createCallback(fetchTop, true));
    }

    int currentPage = 0, previousPage = currentPage;
    String fbCursor = "", bbCursor = "";

    final void loadEvents(boolean fetchTop, String from, String to, boolean fetchFb) {

        // Without an attached activity nothing is flagged or fetched, since the channel id comes
        // from the activity.
        if (getActivity() != null) {

            if (fetchFb)
                fbRequested = true;
            else
                bbRequested = true;

            currentPage = ((MainActivityNew) getActivity()).getChannelId();
            // A reload is forced only when contests are enabled and the channel differs from
            // previousPage.
            if (((MainActivityNew) getActivity()).contestEnabled && currentPage != previousPage)
                needsReload = true;

            UpcomingEventsBusiness.fetchUpcomingEventsPage(currentPage, ((MainActivityNew) getActivity()).contestEnabled, fetchTop, fetchFb, from, to, this, createCallback(fetchTop, fetchFb));
        }
    }
    /**
     * Parses start_time with the Date string constructor; a start time equal to now counts as not
     * started.
     */
    private boolean hasStarted(String start_time) {
        long startTime = new Date(start_time).getTime();
        long currentTime = System.currentTimeMillis();
        return (startTime < currentTime);
    }
    
    /**
     * Rebuilds both id lists from preferences, then adds the qualifying ids from contests.
     */
    private void saveContestIds() {
        fbIds = new StringBuilder();
        bbIds = new StringBuilder();
        fbIds.append(PreferenceUtils.getString("fb_fetchList_ids", ""));
        bbIds.append(PreferenceUtils.getString("bb_fetchList_ids", ""));
        PreferenceUtils.putString("bb_fetchList_ids", bbIds.toString());

        // If contests is empty the loop is skipped and the football list is not written back.
        if (!CollectionUtils.isEmpty(contests)) {
            for (EventListData d : contests) {
                if (d.contest_type == 0) {
                    //计算足球赛事
                    if (MatchStatus.getStatusType(d.contest_type,d.contest.status)==0 && hasStarted(d.contest.start_time) || MatchStatus.getStatusType(d.contest_type,d.contest.status)==1) {
                        // Skipped when the stored list already contains the id.
                        if (!("," + fbIds).contains("," + d.contest_id + ",")) {
                            fbIds.append(d.contest_id + ",");
                        }
                    }
                } else if (d.contest_type == 1) {
                    //计算篮球赛事
                    if (MatchStatus.getStatusType(d.contest_type,d.contest.status)==0 && hasStarted(d.contest.start_time) || MatchStatus.getStatusType(d.contest_type,d.contest.status)==1) {
                        if (!("," + bbIds).contains("," + d.contest_id + ",")) {
                            bbIds.append(d.contest_id + ",");
                        }
                    }
                }
            }

             PreferenceUtils.putString("fb_fetchList_ids", fbIds.toString());
             PreferenceUtils.putString("bb_fetchList_ids", bbIds.toString());
        }
    }
    /**
     * 初始化列表视图
     */
    @SuppressLint("ResourceAsColor")
    void setupListView() {
        Logger.log("register event bus");
        headLineApp.getEventBus().register(this);

        // Inflated without a parent; footerText shows the no-more-contests message.
        footerView = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.message_foot, null);
        footerText = (TextView) footerView.findViewById(R.id.message_foot_text);
        footerText.setText(R.string.no_more_contest);
        listView.setMode(Mode.BOTH);
        listView.setPullToRefreshOverScrollEnabled(true);
        listView.getRefreshableView().setFastScrollEnabled(false);
        listView.setShowBottomRefreshViewAdvance(3);
        listView.setScrollingWhileRefreshingEnabled(true);
        listView.getRefreshableView().setAdapter(eventAdapter);
        listView.getLoadingLayoutProxy().setBackgroundColor(R.color.upcomingevent_header_bg);
        listView.setOnRefreshListener(new EventListRefreshListener(this));
        listView.getRefreshableView().setOnScrollListener(new EventListScrollListener(this));
        listView.getRefreshableView().setOnItemClickListener(new ContestItemClickListener(this));
        
        // The first load starts from here, and the refresh time is stored after it, for other code
        // reading eventRefreshTime.
        refreshList();
        PreferenceUtils.putLong("eventRefreshTime", System.currentTimeMillis());
      }

    public void refreshList() {
        // Skipped when detached, because the channel id needs the MainActivityNew host.
        if (getActivity() == null || !isAdded())
            return;
        currentPage = ((MainActivityNew) getActivity()).getChannelId();
        needsReload = true;
        canRefresh=true;
        canLoadMore=true;
        // Every call resets both refresh directions; the block below narrows this when bbRequested
        // is false.
        listView.setMode(Mode.BOTH);
        
        // Only when no basketball request has been sent: the footer is removed, the list is
        // limited to pull-from-start, jumps to the top and starts a manual refresh.
        if (!bbRequested) {
            if (footerView != null) {
                // Removing the footer may throw, for example when it was never added; the
                // exception is printed and the reset goes on.
                try {
                    listView.getRefreshableView().removeFooterView(footerView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            listView.setMode(Mode.PULL_FROM_START);
            scrolledToTop = true;
            listView.getRefreshableView().getWrappedList().setSelection(0);
            listView.setRefreshManual();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the base onCreate so the first onResume skips saveContestIds.
        justCreated = true;
        super.onCreate(savedInstanceState);
    }

    boolean loadingFb = false, loadingBb = false;
    boolean scrolledToTop = false;

    /** Sets both the football and the basketball loading flags, e.g. false once a page came back. */
    void setLoading(boolean loading) {
        // Sets the football and basketball flags together; they cannot be set one at a time here.
        loadingFb = loading;
        loadingBb = loading;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in setupListView.
        headLineApp.getEventBus().unregister(this);
        timer.cancel();
        super.onDestroy();
    }

    int lastPosition = 0;
    private boolean justCreated = false;


    public void onEvent(DefaultBaseEvent event) {

        // Any event except TIME_UP, in any letter case, redraws the adapter.
        if (!ObjectUtils.isNull(eventAdapter) && !"TIME_UP".equalsIgnoreCase(event.eventMsg)) {
            eventAdapter.refresh();
        }
    }

    public void onEvent(CupTypeInfo cuptype) {
        // A cup type change reloads the list through refreshList.
        if (!ObjectUtils.isNull(cuptype))
            refreshList();
    }

    public void onEvent(ScrollToTopEvent scrollToTopEvent) {
        if (!ObjectUtils.isNull(scrollToTopEvent)) {
            // refreshList sets currentPage again from the channel id right after this.
            currentPage = 10;
            refreshList();
        }
    }

    public void onEvent(ContestScoreEvent scoreEvent) {
        if (!ObjectUtils.isNull(scoreEvent) && !CollectionUtils.isEmpty(scoreEvent.scores)) {
            // Each score key is compared with the contest id as a string; its value must be a
            // String array of at least three entries, parsed with Integer.valueOf, so a part that
            // is not a number throws NumberFormatException.
            for (Map.Entry entry : scoreEvent.scores.entrySet()) {
                if (contests != null && contests.size()>0) {
                    for (EventListData d : contests) {
                        if (String.valueOf(d.contest.contest_id).equals(entry.getKey())) {
                            String[] values = (String[]) entry.getValue();
                            if (values != null && values.length > 2) {
                                d.contest.setNewScoreData(Integer.valueOf(values[0]), Integer.valueOf(values[1]), Integer.valueOf(values[2]));
                            }
                        }
                    }
                }
            }
            // The whole list goes back to the adapter once after all entries are applied, not once
            // per entry.
            eventAdapter.setEvents(contests);
            eventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // justCreated is true only once after onCreate, so the first resume skips saving and
        // clears the flag.
        if (!justCreated) {
            saveContestIds();
        } else
            justCreated = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("fragment work once_upcomingEventFrgment");
    }

    @Override
    public void onStop() {
        // Marks the list as stopped in preferences before the base onStop runs.
        PreferenceUtils.putBoolean("eventlist_on_pause", true);
        super.onStop();
    }
}
