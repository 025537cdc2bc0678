/*
 * JsonObjectRequest whose header map holds only a User-Agent taken from the app, so the config
 * server sees the same agent string as the rest of the app.
 */
package com.calmeto.headline.business;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calmeto.headline.HeadLineApp;

import java.util.HashMap;
import java.util.Map;

final class UserAgentRequest extends JsonObjectRequest {
	
	UserAgentRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Map<String, String> getHeaders() {
		// A new map is built on each call, so the header always reflects the app's current user
		// agent.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("User-Agent", HeadLineApp.initComponents().getUserAgent());
		
		return params;
	}
}
