/*
 * Reply whose DataEntity holds a token string and a list of key strings. Both stay null until
 * assigned.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSGetTokenResponse extends NormalResponse {

	public DataEntity data;

	public static class DataEntity {
		public String token;
		public List<String> keys;
	}

	public CBSGetTokenResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}


}
