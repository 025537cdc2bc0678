// Stand-in for Umeng analytics' AnalyticsConfig (service SDK that can't be had): keeps the channel in memory only.
package com.umeng.analytics;

public class AnalyticsConfig {

	private static String channel;

	public static void setChannel(String value) {
		channel = value;
	}
}
