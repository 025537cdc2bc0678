/*
 * Passes a server response about a first-level comment back to the screen that hosts the view
 * holder.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.CBSPostCommentResponse;
import com.calmeto.community.listener.CommentListener;

/**
 * Notifies the host with selectedComment once the server answers the delete with success. Errors
 * go to ErrorUtils.
 */
class CommentReplyListener implements ResponseListener<CBSPostCommentResponse> {

	/**
	 * Only the holder's context and its selectedComment are used.
	 */
	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	CommentReplyListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
	}
	
	@Override
	public void onError(VolleyError error) {
		ErrorUtils.handleError(cBSCPostCommentViewHolder.context, error);
	}

	@Override
	public void onSuccess(CBSPostCommentResponse data) {
		// selectedComment is read when the response arrives, so a menu opened on another comment
		// in the meantime changes which comment is passed on. A null response, a failed result or
		// a context that is not a CommentListener each end without any action.
		if(data != null && data.isSuccess() && cBSCPostCommentViewHolder.context instanceof CommentListener){
			((CommentListener)cBSCPostCommentViewHolder.context).onComment(cBSCPostCommentViewHolder.selectedComment);
		}
	}

}
