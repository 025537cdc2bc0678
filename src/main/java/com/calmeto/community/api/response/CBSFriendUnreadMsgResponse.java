/*
 * Reply carrying a page number, an object name and a list of comments inside a DataEntity that
 * stays null until it is assigned.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.util.List;

public class CBSFriendUnreadMsgResponse extends NormalResponse {

	public DataEntity data;

	public static class DataEntity {
		public String objectName;
		public int page_num;
		/**
		 * Elements are plain Object, so readers must cast them to a concrete type.
		 */
		public List<Object> comments;
	}

	public CBSFriendUnreadMsgResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}

}
