/*
 * Requests the curiosities list, optionally starting from an id, or calls listener.onRetry() when
 * the throttle blocks a forced call.
 */
package com.calmeto.headline.business;

import com.android.volley.d.a_2;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.CuriositiesResponse;

import java.util.ArrayList;
import java.util.List;

public class CuriositiesBusiness {

	public static void fetchCuriosities(boolean force, int unixTime, Object tag, 
			final AuthorRetryListener<CuriositiesResponse> listener) {
		// With force false, the throttle is never checked and the request always goes out. With
		// force true, a rate-limited "fetchCuriositiesList" key sends nothing and calls onRetry
		// instead.
		if (!force || !RequestThrottle.isRateLimited("fetchCuriositiesList")) {
			List<a_2> params = new ArrayList<a_2>();
			// A unixTime of 0 omits the id entry, so the list is fetched with no starting point.
			if (0 != unixTime) { 
				params.add(new a_2("id", unixTime));
			}
			
			RequestSender.sendRequest(new HeadLineRequest<CuriositiesResponse>(CuriositiesResponse.class, 
					params, 29, ApiConfig.getInstance(), listener), tag);
		} else {
			listener.onRetry();
		}
	}
}
