package com.calmeto.androidbasecore.util;

/**
 * Texts for lists grouped under date headers: the time of day of an item, and the date of a
 * header.
 */
public class TimeFormatUtils {

	/**
	 * Time of day of the time text, e.g. 19:30.
	 */
	public static String formatTime(String time) {
		return TimeUtils.formatTime(time, TimeUtils.TIME_FORMAT);
	}

	/**
	 * Date of the time text, e.g. 2015-08-12.
	 */
	public static String formatDate(String time) {
		return TimeUtils.formatDate(time);
	}
}
