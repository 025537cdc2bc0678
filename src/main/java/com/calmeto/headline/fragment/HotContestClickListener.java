package com.calmeto.headline.fragment;

import android.view.View;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.ScrollToTopEvent;
import com.umeng.analytics.MobclickAgent;

/**
 * Posts ScrollToTopEvent on the app event bus, then records an analytics click event.
 */
class HotContestClickListener implements View.OnClickListener {
	final PagerFragment fragment;

	HotContestClickListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		HeadLineApp.initComponents().getEventBus()
				.post(new ScrollToTopEvent());
		MobclickAgent.onEvent(fragment.getActivity(),
				"ALL_NEWS_CLICK_HOT_CONTEST");

	}

}
