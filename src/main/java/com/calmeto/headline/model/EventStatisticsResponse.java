/*
 * Response carrying StatisticsEntity data, with a fixed serialVersionUID. Its protected
 * constructor passes status 0 and a null message.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class EventStatisticsResponse extends b {

	private static final long serialVersionUID = 2490720300887144287L;

	public StatisticsEntity data;

	@Override
	public String toString() {
		return "EventStatisticsResponse{" +
				"data=" + data +
				'}';
	}

	protected EventStatisticsResponse(){
		super(0, null);
	}

}
