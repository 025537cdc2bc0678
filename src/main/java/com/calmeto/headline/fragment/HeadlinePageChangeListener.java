package com.calmeto.headline.fragment;

import android.support.v4.view.ViewPager;

import com.calmeto.headline.event.TextBaseEventR;
import com.calmeto.headline.utils.PreferenceUtils;

class HeadlinePageChangeListener implements ViewPager.OnPageChangeListener {
	final HeadlineFragment fragment;

	HeadlinePageChangeListener(HeadlineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * Every page change goes on the event bus, but only pages 0 and 1 are stored under tab_key.
	 * Other indices leave the stored tab unchanged, while currentTab always updates.
	 */
	@Override
	public void onPageSelected(int arg0) {
		TextBaseEventR firstEvent = new TextBaseEventR(arg0,
				"switchViewPager");
		fragment.headLineApp.getEventBus().post(firstEvent);
		if (arg0 == 0) {
			PreferenceUtils.putString("tab_key", "showHeadlineFirst");
		} else if (arg0 == 1) {
			PreferenceUtils.putString("tab_key", "showHeadlineSecond");
		}

		fragment.currentTab = arg0;
	}
}
