package com.calmeto.headline.utils;

import com.calmeto.headline.views.pullrefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * When a list was last refreshed: the time is kept per key (milliseconds under that key in the
 * app preferences) and shown in the pull-to-refresh header as "刚刚更新", "5分钟前更新",
 * "3小时前更新", "06月01日更新" or, from another year, "2015年06月01日更新".
 */
public class UpdateTimeUtils {

	/**
	 * Records now as the last refresh of key.
	 */
	public static void saveUpdateTime(String key) {
		PreferenceUtils.putLong(key, System.currentTimeMillis());
	}

	/**
	 * Records now as the last refresh of key and shows it on the list's header.
	 */
	public static void saveUpdateTime(String key, XListView listView) {
		saveUpdateTime(key);
		setRefreshTime(key, listView);
	}

	/**
	 * Shows the last refresh of key on the list's header; a key never refreshed leaves it as it
	 * is.
	 */
	public static void setRefreshTime(String key, XListView listView) {
		String label = getLastUpdated(key);
		if (listView != null && label.length() > 0) {
			listView.setRefreshTime(label);
		}
	}

	/**
	 * The label for the last refresh of key, or "" when it was never refreshed.
	 */
	public static String getLastUpdated(String key) {
		long last = PreferenceUtils.getLong(key, 0L);
		if (last == 0L) {
			return "";
		}
		long now = System.currentTimeMillis();
		long minutes = (now - last) / (1000 * 60);
		if (minutes <= 1) {
			return "刚刚更新";
		} else if (minutes < 60) {
			return minutes + "分钟前更新";
		} else if (minutes / 60 < 24) {
			return minutes / 60 + "小时前更新";
		}
		Calendar lastCal = Calendar.getInstance();
		lastCal.setTimeInMillis(last);
		Calendar nowCal = Calendar.getInstance();
		nowCal.setTimeInMillis(now);
		String pattern = lastCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) ? "MM月dd日" : "yyyy年MM月dd日";
		return new SimpleDateFormat(pattern).format(lastCal.getTime()) + "更新";
	}
}
