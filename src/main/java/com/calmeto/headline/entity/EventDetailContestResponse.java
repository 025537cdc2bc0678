package com.calmeto.headline.entity;

import com.calmeto.headline.business.BaseResponse;

/**
 * Answer to the contest detail request when read as a stored detail: data plus the server's
 * error number.
 */
public class EventDetailContestResponse extends BaseResponse {

	private static final long serialVersionUID = 8712202262580327790L;

	public EventDetailContestEntity data;

	public long errno;
}
