/*
 * Response wrapper holding a status and one UpComingData; its constructor passes 0 and null
 * upward.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class UpcomingEventsResponse extends b {

	public int status;
	
	public UpComingData data;

	@Override
	public String toString() {
		return "UpComingResponse{" +
				"status=" + status +
				", data=" + data +
				'}';
	}

	protected UpcomingEventsResponse() {
		super(0, null);
	}


}
