/*
 * Sends one uncached request with an empty parameter list and code 55, expecting a
 * ChannelResponse, and logs its URL before queuing it with a null tag.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.android.volley.d.a_2;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.ChannelResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * common接口请求
 * 
 */
public class CommonBusiness {

	/**
	 * 公用接口
	 * **/
	public final static void fetchCommonData(com.android.volley.c.a_2<ChannelResponse> listener) {
		Class<ChannelResponse> cls = ChannelResponse.class;
		// No entries are added, so the request carries only what HeadLineRequest adds itself.
		List<a_2> params = new ArrayList<a_2>();		
		HeadLineRequest<ChannelResponse> req = new HeadLineRequest<ChannelResponse>(
				cls, null, params,
				55, ApiConfig.getInstance(), listener);
		req.setShouldCache(false);
		// The URL is logged under the tag "CommonNetBusiness" once the request is built and before
		// it is sent.
		Log.i("CommonNetBusiness", req.getUrl());
		RequestSender.sendRequest(req, null);
		
	}
	

}
