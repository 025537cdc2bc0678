/*
 * On pull refresh, it requests live words for the fragment's contest. It passes the phrase_id of
 * the current first entry, or 0 when the list is empty, and then logs an analytics event.
 * Load-more does nothing.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class LivingRefreshListener implements PullRefreshListener {
	final LivingFragment fragment;

	LivingRefreshListener(LivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		if (!CollectionUtils.isEmpty(fragment.liveWords)) {
			fragment.loadLiveWords(fragment.contestId, fragment.liveWords.get(0).phrase_id, true);
		} else {
			fragment.loadLiveWords(fragment.contestId, 0, true);
		}
		MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_FB_LIVING_REFRESH");
	}

	@Override
	public void onLoadMore() {

	}
}
