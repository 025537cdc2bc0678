/*
 * BaseResponse subclass carrying one HeadlineData, labelled headlines in toString; it keeps the
 * inherited isSuccess.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class HeadlineResponse extends BaseResponse {

	private static final long serialVersionUID = -7395432313243942571L;

	public HeadlineData data;
	public HeadlineResponse(){}
	@Override
	public String toString() {
		return "HeadlineResponse{" +
				"headlines=" + data +
				'}';
	}
}
