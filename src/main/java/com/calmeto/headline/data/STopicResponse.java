/*
 * Topic reply whose data field is set after construction, since the constructor takes only code
 * and message; a code of 200 means success.
 */
package com.calmeto.headline.data;

import com.calmeto.headline.business.BaseResponse;

public class STopicResponse extends BaseResponse{

	public STopicResponse(int code, String message) {
		super(code, message);
	}
	
	public STopicResponseData data;
	
	@Override
	public boolean isSuccess() {
		return 200 == code;
	}

	@Override
	public String toString() {
		return "STopicResponse [data=" + data + "]";
	}
}
