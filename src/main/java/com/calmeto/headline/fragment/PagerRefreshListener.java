/*
 * Turns pull-to-refresh and load-more gestures into PagerFragment.fetchData calls, choosing the id
 * bounds to send and logging an analytics event for each. Load-more is skipped while loadingData
 * is set.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;

class PagerRefreshListener implements PullRefreshListener {
	final PagerFragment fragment;

	PagerRefreshListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		Logger.debug("PagerFragment onRefresh() mCategoryId:" + fragment.categoryId);
		MobclickAgent.onEvent(fragment.getActivity(),
				"MAIN_REFRESH");
		// A refresh passes 0 first and the highest NewsBrief id stored for this category second.
		// It also sends the saved banner version for the category, defaulting to 0.0.
		long startId = fragment.app.getDaoSession().getNewsBriefDao()
				.getMaxId(fragment.categoryId);
		float bannerVersion = PreferenceUtils.getFloat("banner_version_"
				+ fragment.categoryId, 0.0F);
		fragment.fetchData(0L, startId, bannerVersion, true);

	}

	@Override
	public void onLoadMore() {
		if (!fragment.loadingData) {
			MobclickAgent.onEvent(fragment.getActivity(),
					"MAIN_LOAD_MORE");
			// Load-more starts from the id of the last brief in the list, or 0 when the list is
			// empty. It sends -1.0 in place of a banner version and false where a refresh sends
			// true.
			long id = 0L;
			if (fragment.newsBriefs != null && fragment.newsBriefs.size() > 0) {
				id = fragment.newsBriefs.get(fragment.newsBriefs.size() - 1)
						.getId();
			}
			Logger.debug("IXListViewListener onLoadMore() startId:" + id);
			fragment.fetchData(id, 0L, -1.0F, false);
		}

	}

}
