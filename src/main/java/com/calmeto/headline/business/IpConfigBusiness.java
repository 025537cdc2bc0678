/*
 * Fetches the remote feature config in two ways. loadIpConfig sends a UserAgentRequest straight to
 * the config address, and its listeners write the flags into preferences. fetchIpConfig sends code
 * 53 through HeadLineRequest with the caller's listener and with caching off.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.android.volley.toolbox.JsonObjectRequest;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.b.netconfig.IpConfigResponse;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public class IpConfigBusiness {

	public static void loadIpConfig() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("User-Agent", HeadLineApp.initComponents().getUserAgent());

		// UserAgentRequest sends the app's User-Agent as the only header; the reply goes to
		// IpConfigResponseListener and failures go to IpConfigErrorListener.
		JsonObjectRequest request = new UserAgentRequest(
				Request.Method.GET, "https://config.socialsite.example/configpush/get", new IpConfigResponseListener(), new IpConfigErrorListener()
		);

		Log.d("IPConfigBusiness", request.getUrl());
		com.android.volley.y.a(
				HeadLineApp.initComponents()).a(request, null);
	}

	public static void fetchIpConfig(com.android.volley.c.a_2<IpConfigResponse> listener) {
		HeadLineRequest<IpConfigResponse> request = new HeadLineRequest<IpConfigResponse>
				(IpConfigResponse.class, null, null, 53
						, ApiConfig.getInstance(), listener);
		// Caching is turned off so that each call goes to the network instead of returning a
		// stored reply.
		request.setShouldCache(false);
		Log.d("IPConfigBusiness", request.getUrl());
		RequestSender.sendRequest(request, "fetchIPCofig");
	}
}
