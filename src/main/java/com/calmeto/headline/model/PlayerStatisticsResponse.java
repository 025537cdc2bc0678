/*
 * Response whose data is a ChannelInfo; isSuccess tests only the inherited code for 200.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

/**
 * 响应实体类
 * 
 */
public class PlayerStatisticsResponse  extends BaseResponse {

	private static final long serialVersionUID = -8542312641129197632L;
	public int status;
    public ChannelInfo data;
    @Override
	public boolean isSuccess() {
		return 200 == code;
	}
}
