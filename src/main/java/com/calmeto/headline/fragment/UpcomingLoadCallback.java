/*
 * Handles the upcoming-events response for both a full reload and a paged append, keyed by
 * `refresh`, and keeps the fragment's load flags consistent. On success it broadcasts whether
 * contests are running, stamps the update time, fills the derived time and live-info fields,
 * updates the list and the database copy, and switches pull-up paging on or off.
 * `UpcomingRefreshListener` and `UpcomingScrollListener` create it with `refresh` false for a
 * pull-down reload and true for appending the next page.
 */
package com.calmeto.headline.fragment;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.db.UpComingEventHelper;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.model.UpcomingEventsResponse;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.UpComingEvent;

import java.util.List;

class UpcomingLoadCallback implements AuthorRetryListener<UpcomingEventsResponse> {
    final UpcomingEventFragment	fragment;
    final boolean				refresh;

    /**
     * Closes the refresh indicator and clears `loadingMore` only; `refreshing` is left as it was.
     */
    @Override
    public void onRetry() {
        this.fragment.pullToRefreshList.onRefreshComplete();
        this.fragment.loadingMore = false;
    }

    @Override
    public void onError(VolleyError error) {
        this.fragment.pullToRefreshList.onRefreshComplete();
        this.fragment.refreshing = false;
        this.fragment.loadingMore = false;
        // `hasLoaded` is set by the scroll listener's background page load, so a failure of that
        // load is swallowed once and the flag is reset instead of showing a toast.
        if (this.fragment.hasLoaded) {
            this.fragment.hasLoaded = false;

        } else if (!NetworkUtils.isNetworkAvailable(this.fragment.getActivity())) {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.nonet));

        } else {
            ToastUtils.showToast(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.toast_load_fail));
        }
    }

    @Override
    public void onSuccess(UpcomingEventsResponse upcomingEventsResponse) {
        fragment.pullToRefreshList.onRefreshComplete();
        // A response that is not a success changes neither the list nor the paging mode, but the
        // flags below are still cleared.
        if (upcomingEventsResponse.isSuccess()) {
            Logger.d("notice_num:", upcomingEventsResponse.data.contest_ing_num);
            // Posts ContestsInProgressEvent with 1 if any contest is in progress, otherwise 0.
            if (upcomingEventsResponse.data.contest_ing_num > 0) {

                ContestsInProgressEvent event = new ContestsInProgressEvent(1, null);
                HeadLineApp.getInstance().getEventBus().post(event);
            } else {
                ContestsInProgressEvent event = new ContestsInProgressEvent(0, null);
                HeadLineApp.getInstance().getEventBus().post(event);
            }

            // Saved under "key_uut", the same key the pull-down listener reads for its
            // last-updated label.
            UpdateTimeUtils.saveUpdateTime("key_uut");

            List<UpComingEvent> newUpComingEvents = upcomingEventsResponse.data.notices;

            if (!CollectionUtils.isEmpty(newUpComingEvents)) {
                for (UpComingEvent event : newUpComingEvents) {
                    // Derived date fields are filled before the events are stored or shown,
                    // because the tap and paging code reads `start_time_date` and `end_time_date`.
                    event.setStart_time_date(TimeUtils.parseTime(event.start_time));
                    event.setEnd_time_date(TimeUtils.parseTime(event.end_time));

                    List<String> list = event.getLive_info();

                    if (!CollectionUtils.isEmpty(list)) {
                        StringBuilder sb = new StringBuilder();

                        for (String str : list) {
                            // Each entry is followed by a comma, so `["a","b"]` becomes "a,b,"
                            // with a trailing comma.
                            sb.append(str + ",");
                        }

                        event.live_info_str = sb.toString();
                    }
                }
            }

            // A reload replaces the rows in memory and in the database with this page; an append
            // keeps the existing rows and leaves the database untouched.
            if (!refresh) {
                this.fragment.events.clear();
                UpComingEventHelper.deleteAll();
                UpComingEventHelper.saveAll(newUpComingEvents);
            }

            // An empty or absent list leaves the rows as cleared or kept above.
            if (newUpComingEvents != null) {
                this.fragment.events.addAll(newUpComingEvents);
            }
            this.fragment.adapter.setEvents(this.fragment.events);
            this.fragment.adapter.refresh();

            // Paging stays on only when exactly 20 events arrive; 13 events turn it off, limit
            // pulling to the top, and show the "all events" toast.
            this.fragment.autoRefreshEnabled = !CollectionUtils.isEmpty(newUpComingEvents) && newUpComingEvents.size() == 20;

            if (!this.fragment.autoRefreshEnabled) {
                this.fragment.pullToRefreshList.setMode(Mode.PULL_FROM_START);
                ToastUtils.showToast(this.fragment.getActivity(), R.string.event_all);

            } else {
                this.fragment.pullToRefreshList.setMode(Mode.BOTH);
            }
        }

        // Cleared after both the success and the not-success path so a later load is not blocked.
        this.fragment.refreshing = false;
        this.fragment.loadingMore = false;
    }

    UpcomingLoadCallback(UpcomingEventFragment eventFragment, boolean refresh) {
        this.fragment = eventFragment;
        this.refresh = refresh;
    }
}
