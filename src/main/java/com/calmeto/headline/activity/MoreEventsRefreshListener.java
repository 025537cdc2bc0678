/*
 * Pull-to-refresh handler for the events list. Pulling down shows the last update time and reloads
 * from offset 0. Pulling up appends the page that follows the last event's id.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.OnPullRefreshListener;
import com.calmeto.stickyheaderpullrefreshlistview.PullToRefreshBase;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

class MoreEventsRefreshListener implements
		OnPullRefreshListener<StickyListHeadersListView> {

	final MoreEventsActivity activity;

	MoreEventsRefreshListener(MoreEventsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
		String update_label = UpdateTimeUtils.getLastUpdated("key_uut");
		if (!StringUtils.isEmpty(update_label)) {
			activity.listView.getLoadingLayoutProxy().setLastUpdatedLabel(
					update_label);
		}
		activity.loadEvents(0, activity.searchKey, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<StickyListHeadersListView> refreshView) {
		// Pulling up while a load is running does nothing, so a second page request is not
		// started.
		if(!activity.refreshing){
			// With no more pages or an empty list, the footer is just closed.
			if (activity.pendingLoad && !CollectionUtils.isEmpty(activity.events)) {
				long offset = activity.events.get(activity.events.size() - 1).getId();
				activity.loadEvents(offset, activity.searchKey, true);
			} else {
				activity.listView.onRefreshComplete();
			}
		}
	}
}
