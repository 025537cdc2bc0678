package com.calmeto.androidbasecore.utils;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import java.util.Date;

/**
 * Texts for the date header of the upcoming-events list: date, weekday and the Chinese lunar
 * date of the day.
 */
public class TimeUtils {

	private static final String[] LUNAR_MONTHS = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };

	private static final String[] LUNAR_DAY_TENS = { "初", "十", "廿", "三" };

	private static final String[] LUNAR_DAY_UNITS = { "一", "二", "三", "四", "五", "六", "七", "八", "九", "十" };

	/**
	 * Month and day, e.g. 08月12日.
	 */
	public static String formatDate(String time) {
		return DateTimeUtils.formatDate(time);
	}

	/**
	 * Weekday, e.g. 星期三.
	 */
	public static String formatWeekday(String time) {
		return DateTimeUtils.formatWeekday(time);
	}

	/**
	 * Chinese lunar month and day of the time text, e.g. 正月初五 or 闰四月十二; "" for unreadable
	 * text or where the platform has no Chinese calendar (before API 24).
	 */
	public static String formatLunarDate(String time) {
		long millis = com.calmeto.androidbasecore.util.TimeUtils.parseTime(time);
		if (millis == 0L || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return "";
		}
		ChineseCalendar calendar = new ChineseCalendar(new Date(millis));
		int month = calendar.get(ChineseCalendar.MONTH);
		int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
		boolean leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
		return (leap ? "闰" : "") + LUNAR_MONTHS[month] + "月" + lunarDay(day);
	}

	/**
	 * 初一 .. 初十, 十一 .. 十九, 二十, 廿一 .. 廿九, 三十.
	 */
	private static String lunarDay(int day) {
		if (day == 10) {
			return "初十";
		}
		if (day == 20) {
			return "二十";
		}
		if (day == 30) {
			return "三十";
		}
		return LUNAR_DAY_TENS[day / 10] + LUNAR_DAY_UNITS[day % 10 - 1];
	}
}
