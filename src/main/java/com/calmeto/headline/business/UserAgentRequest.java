package com.calmeto.headline.business;

import com.android.volley.e.j;
import com.android.volley.f.d;
import com.android.volley.f.e;
import com.calmeto.headline.HeadLineApp;

import java.util.HashMap;
import java.util.Map;

final class UserAgentRequest extends j {
	
	UserAgentRequest(int method, String url, e listener, d errorListener) {
		super(method, url, listener, errorListener);
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("User-Agent", HeadLineApp.initComponents().getUserAgent());
		
		return params;
	}
}
