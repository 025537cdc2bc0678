/*
 * Handles pulls on the sticky-header list. Pulling down shows the last update time saved under
 * key_hut, reloads from the start with refresh set to true, and logs an analytics event. Pulling
 * up, unless a load is already running, requests the page after the last headline when autoRefresh
 * is set, closes the indicator and logs its own event.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.OnRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.Headline;

import java.util.Date;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class StickyHeaderRefreshListener implements OnRefreshListener<StickyListHeadersListView> {
	final StickyHeaderFragment fragment;

	StickyHeaderRefreshListener(StickyHeaderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
		// The label is applied only when a non-empty time was saved.
		String label = UpdateTimeUtils.getLastUpdated("key_hut");
		if (!StringUtils.isEmpty(label)) {
			fragment.refreshList.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		}
		// 下拉刷新
		fragment.loadDataFromNet(0, true);
		MobclickAgent.onEvent(fragment.getActivity(), "PULL_REFRESH_FROM_START");
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
		// 是否在下拉刷新或者上拉加载更多，如果是，等过滤
		if (fragment.loadingMore) {
			// While loadingMore is set, the pull is dropped without closing the indicator or
			// logging the event.
			return;
		}
		if (fragment.autoRefresh) {
			// 上拉刷新
			if (fragment.headlines != null && fragment.headlines.size() > 0) {
				Headline lastHeadline = fragment.headlines.get(fragment.headlines.size() - 1);
				Date date = new Date(lastHeadline.getPublic_time());
				// The cursor is the last headline's publish time in seconds; for example, 90500 ms
				// becomes 90.
				fragment.loadDataFromNet(date.getTime() / 1000, false);
			}
			// The indicator is closed right after the request is issued, in both branches.
			fragment.refreshList.onRefreshComplete();
		} else {
			fragment.refreshList.onRefreshComplete();
		}
		MobclickAgent.onEvent(fragment.getActivity(), "PULL_REFRESH_FROM_END");
	}
}
