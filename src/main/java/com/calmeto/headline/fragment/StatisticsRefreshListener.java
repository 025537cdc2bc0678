/*
 * On pull to refresh, asks the statistics fragment to request its contest data again with false as
 * the second argument, then logs a refresh analytics event; load-more does nothing.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class StatisticsRefreshListener implements PullRefreshListener {
	final StatisticsFragment fragment;

	StatisticsRefreshListener(StatisticsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.requestData(fragment.contestId, false);
		MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_FB_DATA_REFRESH");
	}

	@Override
	public void onLoadMore() {}
}
