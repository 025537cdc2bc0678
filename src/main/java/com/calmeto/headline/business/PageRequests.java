/*
 * Sends three keyed page requests, for content, fresh and tag pages, each parsed into its own
 * response type and delivered to the caller's callback. They share one pattern: optional positive
 * start ids, a required key entry, caching turned off and sending through RequestSender under the
 * caller's tag.
 */
package com.calmeto.headline.business;

import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.HeadlineResponse;
import com.calmeto.headline.model.SearchResponse;
import com.calmeto.headline.model.UpcomingEventsResponse;

import java.util.ArrayList;
import java.util.List;

public class PageRequests {

	public static void requestContentPage(long contentStartId, long freshStartId, String key, Object tag, com.android.volley.c.a_2<SearchResponse> callback) {


		List params = new ArrayList();
		// Each start id is added only when positive, and the two are independent: (0, 88) sends
		// only fresh_start_id 88.
		if(contentStartId > 0) {
			com.android.volley.d.a_2 category = new com.android.volley.d.a_2("content_start_id", contentStartId);
			params.add(category);
		}
		if(freshStartId > 0) {
			com.android.volley.d.a_2 lastid = new com.android.volley.d.a_2("fresh_start_id", freshStartId);
			params.add(lastid);
		}

		com.android.volley.d.a_2 value = new com.android.volley.d.a_2("key", key);
		params.add(value);
		
		// The page size is fixed at 20 here; the other two methods send no limit.
		com.android.volley.d.a_2 limit = new com.android.volley.d.a_2("limit", 20);
		params.add(limit);

		HeadLineRequest<SearchResponse> req = new HeadLineRequest<SearchResponse>(SearchResponse.class, null, params, 30, ApiConfig.getInstance(), callback);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}

	public static void requestFreshPage(long startId, String key, Object tag, com.android.volley.c.a_2<HeadlineResponse> callback) {

		List params = new ArrayList();
		// A zero or negative startId omits start_id, so the request carries only the key.
		if(startId > 0) {
			com.android.volley.d.a_2 category = new com.android.volley.d.a_2("start_id", startId);
			params.add(category);
		}

		com.android.volley.d.a_2 value = new com.android.volley.d.a_2("key", key);
		params.add(value);

		HeadLineRequest<HeadlineResponse> req = new HeadLineRequest<HeadlineResponse>(HeadlineResponse.class, null, params, 33, ApiConfig.getInstance(), callback);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}

	/**
	 * Same shape as requestFreshPage, differing only in response type and the integer passed to
	 * HeadLineRequest.
	 */
	public static void requestTagPage(long startId, String key, Object tag, com.android.volley.c.a_2<UpcomingEventsResponse> callback) {

		List params = new ArrayList();
		if(startId > 0) {
			com.android.volley.d.a_2 category = new com.android.volley.d.a_2("start_id", startId);
			params.add(category);
		}

		com.android.volley.d.a_2 value = new com.android.volley.d.a_2("key", key);
		params.add(value);

		HeadLineRequest<UpcomingEventsResponse> req = new HeadLineRequest<UpcomingEventsResponse>(UpcomingEventsResponse.class, null, params, 34, ApiConfig.getInstance(), callback);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}
}
