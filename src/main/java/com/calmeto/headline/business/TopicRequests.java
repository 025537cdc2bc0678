/*
 * Requests one special topic by id with caching off, logs the request URL, and passes the
 * SpecialTopicResponse answer straight to the caller's callback under the given tag.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.SpecialTopicResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题
 */
public class TopicRequests {

    public static void requestTopic(long topicId, Object tag, com.android.volley.c.a_2<SpecialTopicResponse> callback) {

        List params = new ArrayList(3);
        // The id goes in as a long and is the only entry sent.
        com.android.volley.d.a_2 id = new com.android.volley.d.a_2("id", topicId);
        params.add(id);

        HeadLineRequest<SpecialTopicResponse> req = new HeadLineRequest<SpecialTopicResponse>(SpecialTopicResponse.class, null,
                params,
                25,
                ApiConfig.getInstance(), callback);

        req.setShouldCache(false);

        Log.i("STopicBusiness", req.getUrl());
        RequestSender.sendRequest(req, tag);

    }


}
