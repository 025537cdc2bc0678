/*
 * BaseResponse holding a NABInfoResp; isSuccess requires code 200, and toString wraps the data's
 * own text.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class SpecialTopicResponse extends BaseResponse {

	private static final long serialVersionUID = -3814255610937649107L;

	public NABInfoResp data;

    @Override
    public boolean isSuccess() {
        return 200 == code;
    }
    @Override
    public String toString() {
        return "STopicResponse [data=" + data + "]";
    }
}
