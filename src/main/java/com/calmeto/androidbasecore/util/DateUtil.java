package com.calmeto.androidbasecore.util;

/**
 * Shows an event's start time with month, day and time, e.g. 08-12 19:30.
 */
public class DateUtil {

	public static String formatTime(String time) {
		return TimeUtils.formatTime(time, TimeUtils.DEFAULT_FORMAT);
	}
}
