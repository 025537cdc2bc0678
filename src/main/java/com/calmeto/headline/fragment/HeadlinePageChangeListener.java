/*
 * Acts only when a page of the headline pager is selected. It posts a HeadlinePageSelectedEvent,
 * stores a tab preference for the first two pages and records the position on the fragment as
 * currentTab.
 */
package com.calmeto.headline.fragment;

import android.support.v4.view.ViewPager;

import com.calmeto.headline.event.HeadlinePageSelectedEvent;
import com.calmeto.headline.utils.PreferenceUtils;

class HeadlinePageChangeListener implements ViewPager.OnPageChangeListener {
	final HeadlineFragment fragment;

	HeadlinePageChangeListener(HeadlineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		HeadlinePageSelectedEvent firstEvent = new HeadlinePageSelectedEvent(position,
				"switchViewPager");
		fragment.headLineApp.getEventBus().post(firstEvent);
		// Only positions 0 and 1 write tab_key; selecting any other page leaves the stored value
		// unchanged while currentTab is still updated.
		if (position == 0) {
			PreferenceUtils.putString("tab_key", "showHeadlineFirst");
		} else if (position == 1) {
			PreferenceUtils.putString("tab_key", "showHeadlineSecond");
		}

		fragment.currentTab = position;
	}
}
