/*
 * Handles the server answer for a reply request. Errors go to ErrorUtils. A success code tells the
 * hosting context, if it is a CommentListener, which comment and reply were affected.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.listener.CommentListener;
import com.pellezo.librarybase.net.response.NormalResponse;

class ReplySecondListener implements ResponseListener<CBSPostCommentResponse> {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	/**
	 * Captured when the request is made, unlike CommentReplyListener, which reads the holder's
	 * selection when the answer arrives.
	 */
	final CBSCComment item;
	final String replyId;
	
	ReplySecondListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, CBSCComment item, String replyId){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.item = item;
		this.replyId = replyId;
	}
	
	@Override
	public void onError(VolleyError error) {
		ErrorUtils.handleError(cBSCPostCommentViewHolder.context, error);
	}

	@Override
	public void onSuccess(CBSPostCommentResponse data) {
		// Success is checked by comparing the response code with
		// NormalResponse.RESPONSE_CODE_SUCCESS, not by isSuccess(); any other code is ignored.
		if(data != null && data.code == NormalResponse.RESPONSE_CODE_SUCCESS){
			if(cBSCPostCommentViewHolder.context instanceof CommentListener)
				((CommentListener)cBSCPostCommentViewHolder.context).onCommentWithText(item, replyId);
		}
	}
	
}
