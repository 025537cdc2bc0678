package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

/**
 * Answer to the community user-data request (code 301) sent when a community call was refused:
 * data carries the new session token.
 */
public class ReloginResp extends BaseResponse {

	private static final long serialVersionUID = 2716417985004861735L;

	public TokenData data;
}
