/*
 * Sends the request for one reply once the user confirms the dialog opened by onDeleteSecond.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.widget.PositiveCallback;

//删除回复的监听器
class ReplyDeleteListener implements PositiveCallback {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	final String replyId;
	final CBSCComment comment;
	
	ReplyDeleteListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, String replyId, CBSCComment comment){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.replyId = replyId;
		this.comment = comment;
	}
	
	@Override
	public void onConfirm() {
		// Passes the reply id and its parent comment id. The response goes to a
		// ReplySecondListener bound to the same comment and reply.
		CommunityApi.getInstance().getCommentReplies(cBSCPostCommentViewHolder.context,replyId,
				comment.id, cBSCPostCommentViewHolder.createCommentReplySecondListener(comment, replyId));
	}
	
}
