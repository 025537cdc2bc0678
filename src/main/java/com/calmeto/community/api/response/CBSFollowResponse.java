/*
 * Holds a single relationship_type integer under data. toString prints data in the default Object
 * form, since DataEntity has no toString of its own.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSFollowResponse extends NormalResponse{

	public DataEntity data;

	public CBSFollowResponse(int returnCode, String returnMessage) {
		super(returnCode, returnMessage);
	}

	public static class DataEntity {
		public int relationship_type;
	}

	@Override
	public String toString() {
		return "CBSFollowResponse{" +
				"data=" + data +
				'}';
	}
}
