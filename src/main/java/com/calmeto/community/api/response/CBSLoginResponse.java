/*
 * Login reply that, unlike the other replies, takes its user info and a status in the constructor
 * and keeps them in final fields. It also overrides isSuccess and toString.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.model.CommunityUserInfo;

public class CBSLoginResponse extends NormalResponse {

	/**
	 * A fixed id keeps serialized instances compatible as long as the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = -1669958333291596206L;
	public final CommunityUserInfo data;
	public final int status;

	public CBSLoginResponse(int statusCode, int status, String msg, CommunityUserInfo data) {
		super(statusCode, msg);
		this.status = status;
		this.data = data;

	}

	/**
	 * Success is judged only by the inherited code, so the status field plays no part in it.
	 */
	@Override
	public boolean isSuccess() {
		return RESPONSE_CODE_SUCCESS == code;
	}

	@Override
	public String toString() {
		// The null branch avoids calling data.toString() on a missing user.
		if (ObjectUtils.isNull(data)) {
			return "ThirdPartLoginResponse [status=" + status + ", data=null]";
		}
		return "ThirdPartLoginResponse [status=" + status + ", data=" + data.toString() + "]";
	}
}
