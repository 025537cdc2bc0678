/*
 * Keeps the event screen's tab header in step with its ViewPager. On each page selection it slides
 * the header indicator, records the current tab and, when the match status type is 1, starts
 * service actions and sends analytics events. It then recolours the four tab labels so the
 * selected one is red and the others gray_80.
 */
package com.calmeto.headline.activity;

import android.support.v4.view.ViewPager;

import com.nineoldandroids.view.ViewHelper;
import com.calmeto.headline.R;
import com.calmeto.headline.service.EventService_;
import com.calmeto.headline.utils.MatchStatus;
import com.umeng.analytics.MobclickAgent;

class EventPageChangeListener implements ViewPager.OnPageChangeListener {

	final EventItemActivity activity;

	EventPageChangeListener(final EventItemActivity act) {
		activity = act;
	}

	/**
	 * Scroll-state and scroll-offset callbacks are not used; only the final selection drives the
	 * header.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// The indicator moves one page width per tab. With pageWidth 200, selecting tab 2 places
		// it at 400.
		ViewHelper.setTranslationX(activity.headerView, activity.pageWidth
				* position);
		// currentTab is updated before any other step, so code reading it afterwards sees the new
		// tab.
		activity.currentTab = position;
		// Tracking happens only for status type 1. Tabs 1 and 2 both start the service with action
		// "15", tab 0 uses "7", and tab 3 only logs an analytics event.
		if (MatchStatus.getStatusType(activity.eventType,
				activity.matchStatus) == 1) {
			if (position == 0) {
				EventService_.create(activity.context).action("7").start();
				MobclickAgent.onEvent(activity, "CONTEST_FB_LIVING");
			} else if (position == 2) {
				EventService_.create(activity.context)
				.action("15").start();
				MobclickAgent.onEvent(activity, "CONTEST_FB_ZHENGRONG");

			}else if (position == 1) {
				EventService_.create(activity.context)
				.action("15").start();
				MobclickAgent.onEvent(activity, "CONTEST_FB_DATA");

			} else if (position == 3) {
				MobclickAgent.onEvent(activity, "contest_fb_chat_tab");

			}
		}
		// Positions map to labels as follows: 0 homeScoreLabel, 1 awayScoreLabel, 2 dateLabel, 3
		// chatTabLabel. A position outside 0–3 leaves all colours unchanged.
		if (position == 0) {
			// Every branch sets all four labels, so no label keeps the red from an earlier
			// selection.
			activity.homeScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.red));
			activity.dateLabel.setTextColor(activity.context.getResources()
					.getColor(R.color.gray_80));
			activity.awayScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.chatTabLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
		} else if (position == 1) {
			activity.awayScoreLabel.setTextColor(activity.context.getResources()
					.getColor(R.color.red));
			activity.homeScoreLabel.setTextColor(activity.context.getResources()
					.getColor(R.color.gray_80));
			activity.dateLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.chatTabLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
		} else if (position == 2) {
			activity.dateLabel.setTextColor(activity.context.getResources()
					.getColor(R.color.red));
			activity.awayScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.homeScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.chatTabLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
		} else if (position == 3) {
			activity.chatTabLabel.setTextColor(activity.context
					.getResources().getColor(R.color.red));
			activity.awayScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.homeScoreLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
			activity.dateLabel.setTextColor(activity.context
					.getResources().getColor(R.color.gray_80));
		}
	}

}
