/*
 * Handles the response to a page load of upcoming events for MoreEventsActivity. On success it
 * turns each event's start and end times into dates and joins its live info into one string. It
 * then updates the keywords and either replaces or appends to the activity's events list before
 * refreshing the adapter. Both outcomes end the pull-refresh, clear the refreshing flag and
 * dismiss the progress dialog.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.UpcomingEventsResponse;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.RefreshMode;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

class MoreEventsLoadCallback implements a_2<UpcomingEventsResponse> {

	final MoreEventsActivity activity;
	/**
	 * True when a further page is appended; false when the list is replaced.
	 */
	final boolean reload;

	MoreEventsLoadCallback(MoreEventsActivity activity, boolean reload) {
		this.activity = activity;
		this.reload = reload;
	}

	@Override
	public void a(VolleyError error) {
		activity.listView.onRefreshComplete();
		ToastUtils.showToast(activity.context, activity.context.getString(R.string.toast_load_fail));
		activity.refreshing = false;
		activity.progressDialog.dismiss();
	}

	@Override
	public void a(UpcomingEventsResponse response) {
		activity.listView.onRefreshComplete();
		if (response.isSuccess()) {
			UpdateTimeUtils.saveUpdateTime("key_uut");
			List<UpComingEvent> upcomingEvents = response.data.notices;
			if (!CollectionUtils.isEmpty(upcomingEvents)) {
				for (UpComingEvent upComingEvent : upcomingEvents) {
					upComingEvent.setStart_time_date(DateUtils.toDate(upComingEvent.start_time));
					upComingEvent.setEnd_time_date(DateUtils.toDate(upComingEvent.end_time));
					List<String> live_info = upComingEvent.getLive_info();
					if (!CollectionUtils.isEmpty(live_info)) {
						StringBuilder builder = new StringBuilder();
						for (String info : live_info) {
							// Every entry gets a trailing comma, so ["a", "b"] becomes "a,b,".
							builder.append(info+",");
						}
						upComingEvent.live_info_str = builder.toString();
					}
				}
			}

			activity.keywords = response.data.splitKeywords;
			activity.adapter.setHeaderKeys(activity.keywords);
			activity.progressDialog.dismiss();
			// A reload keeps the current events and appends to them; otherwise the list is emptied
			// first.
			if (!reload) {
				activity.events.clear();
			}
			if (upcomingEvents != null) {
				activity.events.addAll(upcomingEvents);
			}
			activity.adapter.setEvents(activity.events);
			activity.adapter.refresh();
			// A page of exactly 20 means more may follow. Fewer, or none, marks the end: pulling
			// is then allowed only from the top, and the all-loaded toast is shown.
			activity.pendingLoad = !CollectionUtils.isEmpty(upcomingEvents) && upcomingEvents.size() == 20;
			if (!activity.pendingLoad) {
				activity.listView.setMode(RefreshMode.PULL_FROM_START);
				ToastUtils.showToast(activity.context, R.string.event_all);
			} else {
				activity.listView.setMode(RefreshMode.BOTH);
			}
		}
		// These lines also run for unsuccessful responses, so the refreshing flag is cleared
		// either way.
		activity.refreshing = false;
		activity.progressDialog.dismiss();
	}

}
