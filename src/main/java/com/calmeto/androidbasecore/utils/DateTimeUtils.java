package com.calmeto.androidbasecore.utils;

import com.calmeto.androidbasecore.util.TimeUtils;

import java.util.Calendar;

/**
 * Texts for the date header of an event list: date, weekday and a day label (今天/明天/昨天), plus
 * the start time of an event.
 */
public class DateTimeUtils {

	/** Time of day, e.g. 19:30. */
	public static final String TIME_FORMAT = "HH:mm";

	private static final String[] WEEKDAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * Epoch milliseconds of the time text, 0 for null, empty or unreadable text.
	 */
	public static long toMillis(String time) {
		return TimeUtils.parseTime(time);
	}

	public static String format(String time, String pattern) {
		return TimeUtils.formatTime(time, pattern);
	}

	/**
	 * Month and day, e.g. 08月12日.
	 */
	public static String formatDate(String time) {
		return TimeUtils.formatTime(time, "MM月dd日");
	}

	/**
	 * Weekday of the time text, e.g. 星期三; "" for unreadable text.
	 */
	public static String formatWeekday(String time) {
		long millis = TimeUtils.parseTime(time);
		if (millis == 0L) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/**
	 * "今天", "明天" or "昨天" when the time text falls on that day, else "".
	 */
	public static String formatDayLabel(String time) {
		long millis = TimeUtils.parseTime(time);
		if (millis == 0L) {
			return "";
		}
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(millis);
		Calendar today = Calendar.getInstance();
		int diff = dayNumber(day) - dayNumber(today);
		if (diff == 0) {
			return "今天";
		} else if (diff == 1) {
			return "明天";
		} else if (diff == -1) {
			return "昨天";
		}
		return "";
	}

	/**
	 * Days since the epoch of the calendar's local date.
	 */
	private static int dayNumber(Calendar calendar) {
		long local = calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
		return (int) Math.floor(local / (24 * 60 * 60 * 1000.0));
	}
}
