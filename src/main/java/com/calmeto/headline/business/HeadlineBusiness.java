/*
 * Requests one page of headlines with code 26: an optional throttle check, then fixed paging
 * parameters, then a HeadLineRequest sent through RequestSender under the caller's tag, with the
 * reply going to the listener.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.android.volley.d.a_2;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.HeadlineResponse;

import java.util.ArrayList;
import java.util.List;

public class HeadlineBusiness {

    public static void fetchHeadlines(boolean checkLimit, long offsetTime, Object tag, AuthorRetryListener<HeadlineResponse> listener) {
        // When checkLimit is set and RequestThrottle reports the "fetchHeadlines" key as limited,
        // no request is sent and listener.onRetry() is called instead.
        if (checkLimit && RequestThrottle.isRateLimited("fetchHeadlines")) {
            listener.onRetry();
        } else {
            List<a_2> params = new ArrayList<a_2>();
            // An offsetTime of 0 sends no "public_time" parameter; any other value is sent under
            // that name. The page size is always 20.
            if (0 != offsetTime) {
                params.add(new a_2("public_time", Long.valueOf(offsetTime)));
            }
            params.add(new a_2("limit", Integer.valueOf(20)));
            HeadLineRequest<HeadlineResponse> request = new HeadLineRequest<HeadlineResponse>(HeadlineResponse.class, null,
                    params, 26, ApiConfig.getInstance(), listener);
            Log.w("HeadlineBusiness", request.getUrl());
            RequestSender.sendRequest(request, tag);
        }
    }
}
