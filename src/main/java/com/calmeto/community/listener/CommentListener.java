/*
 * Receives a request to comment on a parent comment, either without text or with the entered
 * content.
 */
package com.calmeto.community.listener;

import com.calmeto.community.api.response.community.CBSCComment;

public interface CommentListener {
	public void onComment(CBSCComment parent);

	public void onCommentWithText(CBSCComment parent, String content);

}
