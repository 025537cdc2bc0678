/*
 * Reports whether a click falls within 1 or 3 seconds of the last accepted click. Both checks
 * share lastClickTime, so an accepted call to either one restarts the window for both.
 */
package com.calmeto.community.util;

/**
 * 点击事件节流
 * 
 */
public class ClickThrottle {

	private static long lastClickTime;

	public static boolean isFastClick() {
		long time = System.currentTimeMillis();
		if ((time - lastClickTime) > 1000) {
			lastClickTime = time;
			return false;
		}
		return true;
	}

	public static boolean isRepeatedClick() {
		long time = System.currentTimeMillis();
		if ((time - lastClickTime) > 3000) {
			lastClickTime = time;
			return false;
		}
		return true;
	}

}
