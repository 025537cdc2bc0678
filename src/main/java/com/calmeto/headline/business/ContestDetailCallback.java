package com.calmeto.headline.business;

import com.android.volley.u_2;
import com.calmeto.headline.entity.EventDetailContestEntity;
import com.calmeto.headline.entity.EventDetailContestResponse;

/**
 * Hands the contest detail answer on to a RequestCallbackWithErrNo.
 */
final class ContestDetailCallback implements com.android.volley.c.a_2<EventDetailContestResponse> {

	final RequestCallbackWithErrNo<EventDetailContestEntity> callback;

	ContestDetailCallback(RequestCallbackWithErrNo<EventDetailContestEntity> callback) {
		this.callback = callback;
	}

	@Override
	public void a(EventDetailContestResponse response) {
		callback.callback(response.code, response.msg, response.data, response.errno);
	}

	@Override
	public void a(u_2 error) {
		callback.callback(-1, error == null ? null : error.getMessage(), null, -1);
	}
}
