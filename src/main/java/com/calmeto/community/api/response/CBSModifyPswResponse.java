/*
 * Reply for a password change, whose DataEntity holds a single password string.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.io.Serializable;

public class CBSModifyPswResponse extends NormalResponse {

	public DataEntity data;

	public static class DataEntity implements Serializable {
		public String password;
	}

	public CBSModifyPswResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}
}
