/*
 * Runs after the user confirms the dialog opened by onDelete. It sends a request for the holder's
 * selected comment id, and CommentReplyListener handles the answer.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.widget.PositiveCallback;

class DeleteConfirmListener implements PositiveCallback {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	DeleteConfirmListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
	}
	
	@Override
	public void onConfirm() {
		// selectedComment must be non-null here.
		CommunityApi.getInstance().getComment(cBSCPostCommentViewHolder.context,
				cBSCPostCommentViewHolder.selectedComment.id, cBSCPostCommentViewHolder.createCommentReplyListener());
	}

}
