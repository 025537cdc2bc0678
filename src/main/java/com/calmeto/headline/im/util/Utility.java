package com.calmeto.headline.im.util;

/**
 * Small helpers of the chat messages.
 */
public class Utility {

	/**
	 * The current time in milliseconds, the timestamp of a new message.
	 */
	public static long getCurrentTimes() {
		return System.currentTimeMillis();
	}
}
