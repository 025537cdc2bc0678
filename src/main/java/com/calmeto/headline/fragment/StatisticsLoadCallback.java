/*
 * Handles the result of a statistics request for the statistics fragment. Either outcome stops the
 * list's pull refresh and, for a refresh request, calls loadRecords with the stored start time.
 * When the response carries data, the home and away statistics and the events go to the adapter,
 * and the list is shown only if that data has content.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.EventStatisticsResponse;

class StatisticsLoadCallback implements a_2<EventStatisticsResponse> {
	final StatisticsFragment fragment;
	/**
	 * When true, both the error and the response paths also call loadRecords(startTime).
	 */
	final boolean refresh;
	final long startTime;

	StatisticsLoadCallback(StatisticsFragment fragment, boolean refresh, long startTime) {
		this.fragment = fragment;
		this.refresh = refresh;
		this.startTime = startTime;
	}

	@Override
	public void a(VolleyError error) {
		fragment.listView.stopRefresh();
		if (refresh) {
			fragment.loadRecords(startTime);
		}
		Logger.log("statisticserror:" + error.toString());
	}

	@Override
	public void a(EventStatisticsResponse response) {
		fragment.listView.stopRefresh();
		Logger.log("statisticsdata:" + String.valueOf(response.data));
		if (refresh) {
			fragment.loadRecords(startTime);
		}
		if (!ObjectUtils.isNull(response.data)) {
			// Content means both team statistics are present or the events list is non-empty; for
			// example, events alone with one side's statistics missing still counts.
			if ((!ObjectUtils.isNull(response.data.h_statistics) && !ObjectUtils.isNull(response.data.a_statistics)) || !CollectionUtils.isEmpty(response.data.events)) {
				fragment.listView.setVisibility(View.VISIBLE);
				fragment.emptyView.setVisibility(View.GONE);
				fragment.loaded = true;
			}
			// setData runs even when the content check fails, so the adapter receives the values
			// exactly as returned.
			fragment.listAdapter.setData(response.data.h_statistics, response.data.a_statistics, response.data.events);
		}
	}
}
