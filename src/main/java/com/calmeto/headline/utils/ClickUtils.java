package com.calmeto.headline.utils;

/**
 * Guards against repeated taps: a tap that comes too soon after the last accepted one is reported
 * as fast, and the caller ignores it. Both checks share the time of the last accepted tap.
 */
public class ClickUtils {

	private static long lastClickTime;

	/**
	 * True within 1 s of the last accepted tap.
	 */
	public static boolean isFastClick() {
		return isWithin(1000);
	}

	/**
	 * True within 500 ms of the last accepted tap.
	 */
	public static boolean isFastDoubleClick() {
		return isWithin(500);
	}

	private static synchronized boolean isWithin(long window) {
		long time = System.currentTimeMillis();
		long elapsed = time - lastClickTime;
		if (0 < elapsed && elapsed < window) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
