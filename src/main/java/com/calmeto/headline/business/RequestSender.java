/*
 * Passes each request and its tag to the application's request queue.
 */
package com.calmeto.headline.business;

import com.android.volley.m;
import com.calmeto.headline.HeadLineApp;

public class RequestSender {
	public static <T> void sendRequest(m<T> request, Object tag) {
		HeadLineApp.initComponents().getRequestQueue().a(request, tag);
	}
}
