/*
 * Shows upcoming events in a pull-to-refresh sticky list. Once views are bound, setupViews
 * registers on the app event bus, configures the list, fills the adapter from the local cache and
 * starts a repeating refresh timer. Network loads go through UpcomingEventsBusiness with a
 * callback that is told whether the load is a refresh. Bus events either drop expired events
 * ("TIME_UP") or refresh the adapter. onDestroy unregisters and cancels the timer, undoing what
 * setupViews started; leaving by back reopens the main screen when the user came from it.
 */
package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.UpcomingEventAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.db.UpComingEventHelper;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.UpComingEvent;

import java.util.List;
import java.util.Timer;

public class UpcomingEventsActivity extends BaseActivity
{
    /**
     * Set by the subclass before onCreate; needed for the event bus in setupViews and onDestroy.
     */
    HeadLineApp app;
    TextView headerTitle;
    PullToRefreshStickyList listView;
    UpcomingEventAdapter adapter;
    /**
     * Filled from the "from" extra; decides whether returnToMain starts the main screen.
     */
    boolean fromMain;
    List<UpComingEvent> events;
    boolean reserved;

    /**
     * One timer per activity; once cancelled in onDestroy it cannot be scheduled again.
     */
    Timer refreshTimer = new Timer();

    /**
     * isRefresh goes both to the fetch and to the callback, so the callback knows which kind of
     * load it is handling; gameId is passed through unchanged.
     */
    final void loadEvents(final long gameId, boolean isRefresh)
    {
        UpcomingEventsBusiness.fetchUpcomingEventList(isRefresh, gameId, this, new UpcomingEventsCallback(this, isRefresh));
    }

    private void loadCachedEvents()
    {

        // Reads every stored event from the local database helper; a null or empty result leaves
        // the adapter untouched.
        events = UpComingEventHelper.getAll();
        if (!CollectionUtils.isEmpty(events))
        {
            adapter.setEvents(events);
            /**
             * 刚进来，移除掉已经过期的活动
             */
            adapter.removeExpiredEvents();
        }

    }

    private void startRefreshTimer()
    {
        // runs the refresh task right away and then every 30 seconds
        UpcomingRefreshTimerTask task = new UpcomingRefreshTimerTask(this);
        refreshTimer.scheduleAtFixedRate(task, 0, 30 * 1000);
    }

    void goBack()
    {
        onBackPressed();
    }

    void onReady()
    {

    }

    @SuppressLint("ResourceAsColor")
    void setupViews()
    {
        setTopbarHeightDynamic();
        Logger.log("register event bus");
        // Paired with the unregister in onDestroy; onEvent is called only while this registration
        // holds.
        app.getEventBus().register(this);
        listView.setMode(Mode.BOTH);
        listView.setPullToRefreshOverScrollEnabled(true);
        listView.getRefreshableView().setFastScrollEnabled(false);
        listView.setShowBottomRefreshViewAdvance(3);
        listView.getRefreshableView().setAdapter(adapter);
        listView.getLoadingLayoutProxy().setBackgroundColor(R.color.upcomingevent_header_bg);
        listView.setOnRefreshListener(new UpcomingRefreshListener(this));
        listView.getRefreshableView().setOnItemClickListener(new UpcomingEventItemClickListener(this));
        // The cached events go in before setRefreshManual and the timer start, so stored content
        // appears first.
        loadCachedEvents();
        // Scrolls the wrapped list back to the top after the cached data is set.
        listView.getRefreshableView().getWrappedList().setSelection(0);
        listView.setRefreshManual();
        startRefreshTimer();
    }

    void returnToMain()
    {
        // Only when the screen was opened from the main screen; otherwise back just finishes this
        // activity.
        if (fromMain)
        {
            // The extra tells the main screen that the user came back from upcoming events.
            MainActivityNew_.intentFor(this).extra("ifBackFromUpcomingEvents", true).start();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Starts the main screen before super.onBackPressed finishes this one.
        returnToMain();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        app.getEventBus().unregister(this);
        // Stops further runs of the refresh task so it no longer calls into this activity after it
        // is destroyed.
        refreshTimer.cancel();
        super.onDestroy();
    }

    /**
     * Handler for DefaultBaseEvent posts on the app bus; while the adapter is null, events are
     * ignored.
     */
    public void onEvent(DefaultBaseEvent event)
    {
        Logger.log("on receive event:%s", event.toString());
        if (!ObjectUtils.isNull(adapter))
        {
            // The literal is the receiver, so a null eventMsg goes to the refresh branch instead
            // of throwing.
            if ("TIME_UP".equalsIgnoreCase(event.eventMsg))
            {
                adapter.removeExpiredEvents();
            }
            else
            {

                adapter.refresh();
            }
        }
    }

}
