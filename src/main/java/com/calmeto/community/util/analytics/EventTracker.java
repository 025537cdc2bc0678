package com.calmeto.community.util.analytics;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Records a user action under its event id with the analytics service.
 */
public class EventTracker {

	public static void trackEvent(Activity activity, String eventId) {
		MobclickAgent.onEvent(activity, eventId);
	}
}
