/*
 * Handles the result of a headline list request for the sticky-header fragment. onFail and
 * onSuccess both end the list's refresh indicator and clear the loadingMore and refreshing flags;
 * onRetry does this only for refresh requests and leaves loadingMore alone. A successful reply
 * posts whether contests are in progress, stamps each headline with a temp publish time, and then
 * replaces or extends the fragment's list. On refresh it also queues a task that saves the page to
 * the database, and the page size decides whether pull-up loading stays on.
 */
package com.calmeto.headline.fragment;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.event.ContestsInProgressEvent;
import com.calmeto.headline.model.HeadlineResponse;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.Headline;

import java.util.Date;
import java.util.List;

class StickyHeaderLoadCallback implements AuthorRetryListener<HeadlineResponse> {
	final StickyHeaderFragment fragment;
	/**
	 * True for a pull-down refresh, where the page replaces the list and is saved; false appends a
	 * further page.
	 */
	final boolean refresh;

	StickyHeaderLoadCallback(StickyHeaderFragment fragment, boolean refresh) {
		this.fragment = fragment;
		this.refresh = refresh;
	}

	@Override
	public void onRetry() {
		if (refresh) {
			fragment.refreshList.onRefreshComplete();
			fragment.refreshing = false;
		}
	}

	@Override
	public void onFail(VolleyError error) {
		Logger.log("onFail:%s", error.toString());
		fragment.refreshList.onRefreshComplete();
		fragment.loadingMore = false;
		fragment.refreshing = false;
		// A set hasLoaded marks a scroll preload, whose failure shows no toast and only clears the
		// mark.
		if (fragment.hasLoaded) {
			// 预加载
			fragment.hasLoaded = false;
		} else {
			if (!NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
				ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.nonet));
			} else {
				ToastUtils.showToast(fragment.getActivity(), fragment.getActivity().getString(R.string.toast_load_fail));
			}
		}
	}

	@Override
	public void onSuccess(HeadlineResponse response) {
		Logger.log("onSuccess:%s", response.toString());
		fragment.refreshList.onRefreshComplete();
		if (response.isSuccess()) {
			Logger.log("fetchHeadlines:%s", response);
			Logger.log("notice_num:", response.data.contest_ing_num);
			// A positive in-progress count posts an event with 1, otherwise with 0, both with null
			// as the second argument.
			if(response.data.contest_ing_num>0){
				ContestsInProgressEvent data = new ContestsInProgressEvent(1, null);
				fragment.app.initComponents().getEventBus().post(data);
			}else{
				ContestsInProgressEvent data = new ContestsInProgressEvent(0, null);
				fragment.app.initComponents().getEventBus().post(data);
			}
			
			UpdateTimeUtils.saveUpdateTime("key_hut");
			List<Headline> headlists = response.data.heads;
			if (headlists != null && !headlists.isEmpty()) {
				for (Headline tmpHeadline : headlists) {
					Date date;
					try {
						// If building the Date throws, the current time is used instead, so every
						// headline still gets a temp time.
						date = new Date(tmpHeadline.getPublic_time());
					} catch (Exception e) {
						date = new Date(System.currentTimeMillis());
					}
					tmpHeadline.setPublic_time_temp(String.valueOf(date.getTime()));
				}
				if (refresh) {
					// Refresh replaces the in-memory list and queues StickyHeaderSaveHeadlinesTask
					// through app.addTask; pages appended later are kept in memory only.
					fragment.headlines.clear();
					fragment.headlines.addAll(headlists);
					fragment.app.addTask(new StickyHeaderSaveHeadlinesTask(this, headlists));
				} else {
					fragment.headlines.addAll(headlists);
				}
				// Called only when the page contained headlines.
				fragment.refreshContestData();
			}
			// Only a page of exactly 20 keeps Mode.BOTH; for example, 13 or 0 headlines switch the
			// list to PULL_FROM_START.
			fragment.autoRefresh = headlists != null && !headlists.isEmpty() && headlists.size() == 20;
			if (!fragment.autoRefresh) {
				fragment.refreshList.setMode(Mode.PULL_FROM_START);
			} else {
				fragment.refreshList.setMode(Mode.BOTH);
			}
		}
		// These flags are cleared even when the reply reports failure.
		fragment.loadingMore = false;
		fragment.refreshing = false;
	}
}
