/*
 * Builds and sends the two news requests: the channel list, answered by ChannelsCallback, and one
 * page of a category's news, answered by NewsListCallback. Both hand the ResultListener to their
 * callback and send through RequestSender under the caller's tag.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.ChannelsResponse;
import com.calmeto.headline.model.NewsListResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsRequests {

	/**
	 * 请求频道数据
	 */
	public static void requestVersion(float channlVersion, Object tag, ResultListener listener) {

		List params = new ArrayList();
		com.android.volley.d.a_2 version = new com.android.volley.d.a_2("version", String.valueOf(channlVersion));
		params.add(version);

		HeadLineRequest<ChannelsResponse> req = new HeadLineRequest<ChannelsResponse>(ChannelsResponse.class, null, params, 17, ApiConfig.getInstance(), new ChannelsCallback(listener));
		RequestSender.sendRequest(req, tag);

	}

	public static void requestNewsList(int category, long startId, long now, int limit, float localHeadVersion, float localDataVersion, boolean isRefresh, Object tag, ResultListener listener) {

		List params = new ArrayList();
		com.android.volley.d.a_2 channelParam = new com.android.volley.d.a_2("channel_id", String.valueOf(category));
		params.add(channelParam);
        // Only category 0 asks for contests, matching the only category whose contest list
        // NewsListCallback caches.
        if(category == 0){
            com.android.volley.d.a_2 goodGambling = new com.android.volley.d.a_2("contest_flag", true);
            params.add(goodGambling);
        }
		
		// Optional entries: start_id and limit only when positive, versions only when not
		// negative. Example: startId 0, limit 20, head version -1 and data version 2.5 send
		// channel_id, limit 20 and data_version 2.5.
		if(startId > 0) {
			com.android.volley.d.a_2 sid = new com.android.volley.d.a_2("start_id", String.valueOf(startId));
			params.add(sid);
		}

		if(limit > 0) {
			com.android.volley.d.a_2 l = new com.android.volley.d.a_2("limit", String.valueOf(limit));
			params.add(l);
		}

		if(localHeadVersion >= 0) {
			com.android.volley.d.a_2 h = new com.android.volley.d.a_2("head_version", String.valueOf(localHeadVersion));
			params.add(h);
		}
		if(localDataVersion >= 0) {
			com.android.volley.d.a_2 h = new com.android.volley.d.a_2("data_version", String.valueOf(localDataVersion));
			params.add(h);
		}
		Logger.debug("requestNewsListData params:%s, isRefresh:%b", params, isRefresh);
		// startId, isRefresh and localDataVersion go to the callback, which needs them to tell the
		// first page, a refresh and paging apart.
		HeadLineRequest<NewsListResponse> req = new HeadLineRequest<NewsListResponse>(NewsListResponse.class, null, params, 7, ApiConfig.getInstance(), new NewsListCallback(listener, category, startId, isRefresh, localDataVersion));
		req.setShouldCache(false);

		Log.w("NewsDataBusiness","新闻列表："+req.getUrl());

		RequestSender.sendRequest(req, tag);
	}
}
