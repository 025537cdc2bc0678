/*
 * Opens the news detail screen for the single item bound at construction, passing its id as a
 * string and its image URL. An analytics event is logged after the screen is started.
 */
package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.umeng.analytics.MobclickAgent;

class LivingNewsClickListener implements View.OnClickListener {
	final LivingFragment fragment;
	final LivingNewsItem item;

	LivingNewsClickListener(LivingFragment fragment, LivingNewsItem item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		NewsDetailsActivity_.intentBuilder(fragment.getActivity()).extra("newsId", String.valueOf(item.getId()))
				.extra("image_url", item.getImageUrl()).start();
		// 友盟事件统计
		MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_FB_NEW_ITEM_HORIZON");
	}
}
