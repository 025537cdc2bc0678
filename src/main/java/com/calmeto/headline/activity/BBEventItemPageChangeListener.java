/*
 * Reacts to page selection in the event item pager. On each selected page it slides the tab cursor
 * and records the page index. For the first two pages it also recolors the two tabs and logs an
 * analytics event. The scroll callbacks do nothing.
 */
package com.calmeto.headline.activity;

import android.support.v4.view.ViewPager;

import com.calmeto.headline.R;
import com.umeng.analytics.MobclickAgent;

class BBEventItemPageChangeListener implements ViewPager.OnPageChangeListener {
    final BBEventItemActivity activity;

    BBEventItemPageChangeListener(BBEventItemActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // move the tab cursor under the selected tab
        com.nineoldandroids.view.ViewHelper.setTranslationX(activity.cursor, activity.cursorWidth * position);
        // The cursor offset is cursorWidth times position, so with a width of 200 px, position 1
        // moves it to 200 px.
        activity.nowIndex = position;
        // Only positions 0 and 1 are handled, so any other page moves the cursor but leaves the
        // tab colors unchanged.
        if (position == 0) {
            activity.newsTab.setTextColor(activity.context.getResources().getColor(R.color.red));
            activity.chatTab.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
            MobclickAgent.onEvent(activity, "contest_cba_news_tab");
        } else if (position == 1) {
            activity.chatTab.setTextColor(activity.context.getResources().getColor(R.color.red));
            activity.newsTab.setTextColor(activity.context.getResources().getColor(R.color.gray_80));
            MobclickAgent.onEvent(activity, "contest_cba_chat_tab");
        }
    }
}
