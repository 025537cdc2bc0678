/*
 * Shows upcoming events in a pull-to-refresh sticky list. setUpList needs app, adapter and
 * pullToRefreshList set beforehand. It registers on the app event bus, wires the listeners, fills
 * the adapter from the local store, starts a 30-second timer and triggers a refresh. Bus events
 * then prune expired rows or redraw the adapter. Lifecycle callbacks start EventService_ with an
 * action code. Becoming visible more than ten minutes after the last stamp forces another refresh.
 */
package com.calmeto.headline.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.UpcomingEventAdapter;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.db.UpComingEventHelper;
import com.calmeto.headline.event.DefaultBaseEvent;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.UpComingEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class UpcomingEventFragment extends BaseFragment {

	PullToRefreshStickyList pullToRefreshList;

	UpcomingEventAdapter adapter;

	/**
	 * Filled from the boolean "from" argument, when present, before this class's onCreate runs.
	 */
	boolean fromArguments;

	/**
	 * Replaced as a whole by loadLocalEvents with the stored events.
	 */
	List<UpComingEvent> events = new ArrayList<UpComingEvent>();

	/**
	 * One Timer per fragment, cancelled in onDestroy. A cancelled java.util.Timer rejects new
	 * schedules, so startPeriodicRefresh works only before that.
	 */
	Timer refreshTimer = new Timer();
	boolean autoRefreshEnabled = true;

	int visibleCount = 0;
	int rowLimit = 7;

	/**
	 * Set to true when a load starts. scrollToTopAndRefresh checks loadingMore before jumping to
	 * the top.
	 */
	boolean refreshing;
	boolean loadingMore;

	boolean hasLoaded;

	HeadLineApp app;

	int pendingOffset;

	/**
	 * loadOlder true marks refreshing and false marks loadingMore. The same flag goes to
	 * UpcomingLoadCallback, and sinceId is passed unchanged to the business call.
	 */
	final void loadEvents(long sinceId, boolean loadOlder) {
		if (loadOlder) {
			refreshing = true;
		} else {
			loadingMore = true;
		}
		UpcomingEventsBusiness.fetchUpcomingEventList(loadOlder, sinceId, this,new UpcomingLoadCallback(this, loadOlder));
	}

	private void startPeriodicRefresh() {
		final UpcomingRefreshTask task = new UpcomingRefreshTask(this);
		// The first run happens at once (delay 0), then every 30000 ms at a fixed rate. The task
		// runs on the Timer's own thread, not the UI thread.
		refreshTimer.scheduleAtFixedRate(task, 0, 30 * 1000);
	}

	@SuppressLint("ResourceAsColor")
	void setUpList() {
		Logger.log("register event bus");
		// Registered here so onEvent can receive bus events once the list exists. onDestroy
		// unregisters.
		app.getEventBus().register(this);
		pullToRefreshList.setMode(Mode.BOTH);
		pullToRefreshList.setPullToRefreshOverScrollEnabled(true);
		pullToRefreshList.getRefreshableView().setFastScrollEnabled(false);
		pullToRefreshList.setShowBottomRefreshViewAdvance(3);
		pullToRefreshList.setScrollingWhileRefreshingEnabled(true);
		pullToRefreshList.getRefreshableView().setAdapter(adapter);
		pullToRefreshList.getLoadingLayoutProxy().setBackgroundColor(R.color.upcomingevent_header_bg);

		pullToRefreshList.setOnRefreshListener(new UpcomingRefreshListener(this));
		pullToRefreshList.getRefreshableView().setOnScrollListener(new UpcomingScrollListener(this));
		pullToRefreshList.getRefreshableView().setOnItemClickListener(new UpcomingItemClickListener(this));
		// Cached events fill the adapter before the periodic task and the manual refresh start.
		loadLocalEvents();
		startPeriodicRefresh();
		scrollToTopAndRefresh();
		// Stamps the time that onHiddenChanged compares against.
		PreferenceUtils.putLong("eventRefreshTime", System.currentTimeMillis());
	}

	public void scrollToTopAndRefresh() {
		// Does nothing while loadingMore is set. Otherwise it jumps to row 0 and starts the
		// pull-to-refresh by hand.
		if (!loadingMore) {
			pullToRefreshList.getRefreshableView().getWrappedList().setSelection(0);
			pullToRefreshList.setRefreshManual();
		}
	}

	void loadLocalEvents() {
		events = UpComingEventHelper.getAll();
		// An empty or missing store leaves the adapter untouched. removeExpiredEvents runs only
		// after setEvents.
		if (!CollectionUtils.isEmpty(events)) {
			adapter.setEvents(events);
			adapter.removeExpiredEvents();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts EventService_ with action "5". Each other lifecycle step sends its own code.
		EventService_.create(getActivity()).action("5").start();
	}

	@Override
	public void onDestroy() {
		// Unregistering and cancelling the timer before super.onDestroy stops further bus events
		// and timer runs for this fragment.
		app.getEventBus().unregister(this);
		refreshTimer.cancel();
		super.onDestroy();
		EventService_.create(getActivity()).action("13").start();
	}

	public void onEvent(DefaultBaseEvent event) {
		Logger.log("on receive event:%s", event.toString());
		// Events that arrive before the adapter exists are ignored. TIME_UP, in any letter case,
		// prunes expired rows, and every other message refreshes the adapter.
		if (!ObjectUtils.isNull(adapter)) {
			if ("TIME_UP".equalsIgnoreCase(event.eventMsg)) {
				adapter.removeExpiredEvents();
			} else {
				adapter.refresh();
			}
		}
	}

@Override
public void onHiddenChanged(boolean hidden) {
	super.onHiddenChanged(hidden);
	long currentTime = System.currentTimeMillis();
	long lastRefreshTime = PreferenceUtils.getLong("eventRefreshTime",
			currentTime);
	// Refreshes only when becoming visible more than 600000 ms after the stored stamp. With no
	// stamp the default is the current time, so the difference is 0 and nothing happens.
	if (!hidden && (currentTime - lastRefreshTime) > 10 * 60 * 1000) {
		PreferenceUtils.putLong("eventRefreshTime", currentTime);
		scrollToTopAndRefresh();
		Logger.log("fragment work once" + "_upcomingEventFrgment_hidden");
	}

}
	@Override
	public void onPause() {
		super.onPause();
		EventService_.create(getActivity()).action("1").start();
	}

	@Override
	public void onResume() {
		super.onResume();
		EventService_.create(getActivity()).action("9").start();
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log("fragment work once" + "_upcomingEventFrgment");
	}

}
