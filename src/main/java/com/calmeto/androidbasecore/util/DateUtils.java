package com.calmeto.androidbasecore.util;

import java.util.Date;

/**
 * Date helpers on the server's time text ("yyyy-MM-dd HH:mm:ss"): parsing to epoch milliseconds
 * and formatting in a given pattern. Parsing and formatting are done by TimeUtils.
 */
public class DateUtils {

	/** Date and time as the server sends and expects it, e.g. 2015-08-12 19:30:00. */
	public static final String DATE_TIME_PATTERN = TimeUtils.DEFAULT_PATTERN;

	/** Date only, e.g. 2015-08-12. */
	public static final String DATE_PATTERN = "yyyy-MM-dd";

	public static final String DATE_FORMAT_DATE = "yyyy-MM-dd";

	public static final String DATE_FORMAT_TIME = "HH:mm";

	/** Month and day, e.g. 08-12. */
	public static final String DATE_FORMAT = "MM-dd";

	public static final String YEAR_FORMAT = "yyyy";

	public static final String timeFormat = "yyyy-MM-dd";

	/**
	 * Epoch milliseconds of the time text, 0 for null, empty or unreadable text.
	 */
	public static long parse(String time) {
		return TimeUtils.parseTime(time);
	}

	public static long parseDate(String time) {
		return TimeUtils.parseTime(time);
	}

	public static long toDate(String time) {
		return TimeUtils.parseTime(time);
	}

	public static String format(long millis, String pattern) {
		return TimeUtils.formatTime(millis, pattern);
	}

	/**
	 * The time text re-formatted in pattern; unreadable text is returned unchanged, null as "".
	 */
	public static String format(String time, String pattern) {
		return TimeUtils.formatTime(time, pattern);
	}

	public static String formatDate(String time, String pattern) {
		return TimeUtils.formatTime(time, pattern);
	}

	public static String formatTime(String time, String pattern) {
		return TimeUtils.formatTime(time, pattern);
	}

	/**
	 * Month, day and time of the time text, e.g. 08-12 19:30.
	 */
	public static String formatTime(String time) {
		return TimeUtils.formatTime(time, TimeUtils.DEFAULT_FORMAT);
	}

	/**
	 * Friendly text for a creation time, as TimeUtils.formatTime(String) gives it ("5分钟前", ...).
	 */
	public static String formatTimestamp(String time) {
		return TimeUtils.formatTime(time);
	}

	/**
	 * The date as yyyy-MM-dd, "" for null.
	 */
	public static String formatDate(Date date) {
		return TimeUtils.formatDate(date);
	}
}
