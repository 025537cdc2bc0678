// Stand-in for Umeng analytics' MobclickAgent (service SDK that can't be had): sends nothing. The events of this
// process are kept in memory only (recordedEvents); the online parameters come from the JVM's settings
// "umeng.online.<key>" (none set: every key reads as empty).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {

	private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	public static void onEvent(Context context, String eventId) {
		events.add(eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		events.add(eventId);
	}

	/** The event ids recorded in this process, oldest first. */
	public static List<String> recordedEvents() {
		synchronized (events) {
			return new ArrayList<String>(events);
		}
	}

	public static void onPageStart(String pageName) {
	}

	public static void onPageEnd(String pageName) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onKillProcess(Context context) {
	}

	public static void openActivityDurationTrack(boolean track) {
	}

	public static void updateOnlineConfig(Context context) {
	}

	/** The online parameter from the setting "umeng.online.<key>"; empty when not set. */
	public static String getConfigParams(Context context, String key) {
		return System.getProperty("umeng.online." + key, "");
	}
}
