/*
 * Pull-to-refresh hooks for the curiosities list. A pull-down turns loading back on and asks for
 * the first page with cursor 0. A load-more asks for items after the last entry shown.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.feed.FunNewsGroup;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

import de.greenrobot.db.FunNews;

class CuriositiesRefreshListener
    implements PullRefreshListener {

	final CuriositiesFragment fragment;

	CuriositiesRefreshListener(
			final CuriositiesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.loadEnabled = true;
		fragment.loadData(0, true);
	}

	@Override
	public void onLoadMore() {
		// Load-more needs a non-empty list and loadEnabled. The cursor is the id of the last
		// FunNews in the adapter's last group, so a last item with id 812 gives loadData(812,
		// false).
		if (fragment.funNewsList != null
				&& fragment.funNewsList.size() > 0
				&& fragment.loadEnabled) {
			FunNewsGroup group = fragment.adapter
					.getNewsAt(fragment.adapter
							.getCount() - 1);
			FunNews funNews = group.items[group.items.length - 1];
			fragment.loadData(funNews.id.intValue(), false);
		}
	}
}
