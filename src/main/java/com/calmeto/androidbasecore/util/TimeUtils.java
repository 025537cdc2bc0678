package com.calmeto.androidbasecore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the server's time text ("yyyy-MM-dd HH:mm:ss", also without seconds or without time,
 * or epoch seconds/milliseconds as digits) into epoch milliseconds and formats times for display.
 * Times are read and shown in the device's time zone.
 */
public class TimeUtils {

	/** Pattern of the server's time text, e.g. 2015-08-12 19:30:00. */
	public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** Month, day and time, e.g. 08-12 19:30. */
	public static final String DEFAULT_FORMAT = "MM-dd HH:mm";

	/** Time of day, e.g. 19:30. */
	public static final String TIME_FORMAT = "HH:mm";

	/** Start time of an event in a list grouped by date, e.g. 19:30. */
	public static final String EVENT_TIME_FORMAT = "HH:mm";

	private static final String[] INPUT_PATTERNS = { DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd" };

	static final long MINUTE = 60 * 1000L;
	static final long HOUR = 60 * MINUTE;
	static final long DAY = 24 * HOUR;

	/** Messages closer than this to the previous one show no time label. */
	private static final long CHAT_TIME_GAP = 5 * MINUTE;

	/**
	 * Epoch milliseconds of the time text, or 0 for null, empty or unreadable text.
	 */
	public static long parseTime(String time) {
		if (StringUtils.isBlank(time)) {
			return 0L;
		}
		String text = time.trim();
		if (text.matches("\\d+")) {
			try {
				long value = Long.parseLong(text);
				// ten digits or fewer are epoch seconds
				return text.length() <= 10 ? value * 1000L : value;
			} catch (NumberFormatException e) {
				return 0L;
			}
		}
		for (String pattern : INPUT_PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
			format.setLenient(false);
			try {
				return format.parse(text).getTime();
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return 0L;
	}

	/**
	 * Same as parseTime.
	 */
	public static long parseMillis(String time) {
		return parseTime(time);
	}

	/**
	 * The time in the given SimpleDateFormat pattern.
	 */
	public static String formatTime(long millis, String pattern) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/**
	 * The time text re-formatted in pattern; unreadable text is returned unchanged, null as "".
	 */
	public static String formatTime(String time, String pattern) {
		long millis = parseTime(time);
		if (millis == 0L) {
			return time == null ? "" : time;
		}
		return formatTime(millis, pattern);
	}

	public static String format(String time, String pattern) {
		return formatTime(time, pattern);
	}

	public static String formatStartTime(String time, String pattern) {
		return formatTime(time, pattern);
	}

	/**
	 * A play position or duration in milliseconds shown with the given format (e.g. mm:ss). The
	 * format is applied in UTC so the value reads as a length of time, not a time of day.
	 */
	public static String formatTime(int durationMillis, SimpleDateFormat format) {
		SimpleDateFormat utc = (SimpleDateFormat) format.clone();
		utc.setTimeZone(TimeZone.getTimeZone("UTC"));
		return utc.format(new Date(durationMillis));
	}

	/**
	 * Time label of a chat message: "" when it comes less than five minutes after the previous
	 * message (prevTime 0 means there is none), else "HH:mm" today, "昨天 HH:mm" yesterday,
	 * "MM-dd HH:mm" this year and "yyyy-MM-dd HH:mm" before.
	 */
	public static String formatTime(long time, long prevTime) {
		if (prevTime > 0 && Math.abs(time - prevTime) < CHAT_TIME_GAP) {
			return "";
		}
		long now = System.currentTimeMillis();
		if (isSameDay(now, time)) {
			return formatTime(time, TIME_FORMAT);
		}
		if (isSameDay(now - DAY, time)) {
			return "昨天 " + formatTime(time, TIME_FORMAT);
		}
		if (isSameYear(now, time)) {
			return formatTime(time, DEFAULT_FORMAT);
		}
		return formatTime(time, "yyyy-MM-dd HH:mm");
	}

	/**
	 * Friendly text for a past time: "刚刚" under a minute, "N分钟前", "N小时前" the same day,
	 * "昨天 HH:mm", then "MM-dd HH:mm" this year and "yyyy-MM-dd" before. Times ahead of the clock
	 * show as "MM-dd HH:mm"; unreadable text is returned unchanged, null as "".
	 */
	public static String formatTime(String time) {
		long millis = parseTime(time);
		if (millis == 0L) {
			return time == null ? "" : time;
		}
		long now = System.currentTimeMillis();
		long diff = now - millis;
		if (diff < 0) {
			return formatTime(millis, DEFAULT_FORMAT);
		}
		if (diff < MINUTE) {
			return "刚刚";
		}
		if (diff < HOUR) {
			return diff / MINUTE + "分钟前";
		}
		if (isSameDay(now, millis)) {
			return diff / HOUR + "小时前";
		}
		if (isSameDay(now - DAY, millis)) {
			return "昨天 " + formatTime(millis, TIME_FORMAT);
		}
		if (isSameYear(now, millis)) {
			return formatTime(millis, DEFAULT_FORMAT);
		}
		return formatTime(millis, "yyyy-MM-dd");
	}

	/**
	 * The date of the time text as yyyy-MM-dd; unreadable text is returned unchanged, null as "".
	 */
	public static String formatDate(String time) {
		return formatTime(time, "yyyy-MM-dd");
	}

	/**
	 * The date as yyyy-MM-dd, "" for null.
	 */
	public static String formatDate(Date date) {
		if (date == null) {
			return "";
		}
		return formatTime(date.getTime(), "yyyy-MM-dd");
	}

	/**
	 * True once the clock is within window milliseconds before time, or past it.
	 */
	public static boolean isWithin(long time, long window) {
		return System.currentTimeMillis() >= time - window;
	}

	public static boolean isTimeReached(long time, long window) {
		return isWithin(time, window);
	}

	/**
	 * True when the clock is past time.
	 */
	public static boolean isPast(long time) {
		return System.currentTimeMillis() > time;
	}

	/**
	 * True when the clock is past advance milliseconds before time.
	 */
	public static boolean isPast(long time, long advance) {
		return System.currentTimeMillis() > time - advance;
	}

	public static boolean isTimePassed(long time) {
		return isPast(time);
	}

	public static boolean isEnded(long endTime) {
		return isPast(endTime);
	}

	public static boolean isExpired(long endTime) {
		return isPast(endTime);
	}

	static boolean isSameDay(long a, long b) {
		Calendar ca = Calendar.getInstance();
		ca.setTimeInMillis(a);
		Calendar cb = Calendar.getInstance();
		cb.setTimeInMillis(b);
		return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
				&& ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
	}

	static boolean isSameYear(long a, long b) {
		Calendar ca = Calendar.getInstance();
		ca.setTimeInMillis(a);
		Calendar cb = Calendar.getInstance();
		cb.setTimeInMillis(b);
		return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
	}
}
