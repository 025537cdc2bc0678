/*
 * Reply whose payload is a single unread count held as an int, which reads as 0 until it is
 * assigned.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

public class CBSFriendUnReadMsgNumResponse extends NormalResponse {

	public int data;

	public CBSFriendUnReadMsgNumResponse(int statusCode, String msg) {
		super(statusCode, msg);
	}

}
