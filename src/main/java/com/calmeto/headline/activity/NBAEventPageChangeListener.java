/*
 * Reacts to page changes in the contest detail pager. It moves the tab indicator under the
 * selected page and stores the position in loadedCount. For contests whose status type is 1, it
 * also starts EventService actions and logs analytics for that page. It then colours the header
 * label that belongs to the selected page red and greys the other two.
 */
package com.calmeto.headline.activity;

import android.support.v4.view.ViewPager;

import com.calmeto.headline.R;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.MatchStatus;
import com.umeng.analytics.MobclickAgent;

class NBAEventPageChangeListener implements ViewPager.OnPageChangeListener {

	final NBAeventItemActivity activity;

	NBAEventPageChangeListener(NBAeventItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The indicator offset is the item width times the position; for example, width 120 on
		// page 2 gives 240 pixels.
		com.nineoldandroids.view.ViewHelper.setTranslationX(activity.tabBarView, activity.itemWidth * position);
		activity.loadedCount = position;
		// Service actions and analytics run only for status type 1; every status still gets the
		// indicator move and colour changes.
		if (MatchStatus.getStatusType(activity.contestType, activity.status) == 1) {
			if (position == 0) {//直播
				// Page 0 starts actions 7 and 16, and page 1 starts actions 15 and 8. Page 2 only
				// logs its analytics event.
				EventService_.create(activity.context)
						.action("7").start();
				EventService_.create(activity.context)
						.action("16").start();
				MobclickAgent.onEvent(activity, "CONTEST_NBA_LIVING");
			} else if (position == 1) {//数据
				EventService_.create(activity.context)
						.action("15").start();
				EventService_.create(activity.context)
						.action("8")
						.start();
				MobclickAgent.onEvent(activity, "CONTEST_NBA_DATA");

			} else if (position == 2) {
				MobclickAgent.onEvent(activity, "contest_nba_chat_tab");
			}
		}
		// Page 0 pairs with statusTextView, page 1 with venueView and page 2 with dateTextView.
		// Any other position changes no colours.
		if (position == 0) { //直播
			activity.statusTextView.setTextColor(activity.context.getResources().getColor(R.color.red));
			activity.venueView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
			activity.dateTextView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
		} else if (position == 1) { //数据
			activity.venueView.setTextColor(activity.context.getResources().getColor(R.color.red));
			activity.statusTextView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
			activity.dateTextView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
		} else if (position == 2) { //聊天首页设置为红色
			activity.dateTextView.setTextColor(activity.context.getResources().getColor(R.color.red));
			activity.venueView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
			activity.statusTextView.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
		}
	}
}
