/*
 * Finishes one load of PagerFragment's news list. It stops whichever indicator the request used,
 * refresh or load-more, and clears loadingData so the next load can start.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.ResultListener;

class PagerLoadCallback implements ResultListener {
	final PagerFragment fragment;
	final boolean refresh;

	PagerLoadCallback(PagerFragment fragment, boolean refresh) {
		this.fragment = fragment;
		this.refresh = refresh;
	}

	@Override
	public void onSuccess() {
		// A successful refresh saves the refresh time. A successful load-more turns autoLoad off,
		// and onDone turns it back on after a refresh.
		if (refresh) {
			fragment.newsListView.stopRefresh();
			fragment.saveRefreshTime();
		} else {
			fragment.newsListView.stopLoadMore();
			fragment.autoLoad = false;
		}
		fragment.loadingData = false;

	}

	@Override
	public void onError(int errorCode) {
		Logger.debug("加载一次");

		try {
			if (refresh) {
				fragment.newsListView.stopRefresh();
			} else {
				fragment.newsListView.stopLoadMore();
			}

			fragment.loadingData = false;
			// An error also clears ready, which PagerScrollListener sets before it starts an
			// automatic load-more.
			if (fragment.ready) {
				fragment.ready = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDone() {
		Logger.debug("成功加载一次");
		fragment.refreshContests();

		if (refresh) {
			if (fragment.newsListView != null) {
				fragment.newsListView.stopRefresh();
			}
			fragment.autoLoad = true;
			fragment.saveRefreshTime();
		} else {
			if (fragment.newsListView != null) {
				fragment.newsListView.stopLoadMore();
			}
		}

		fragment.loadingData = false;

	}

}
