/*
 * Handles a tap on a whole reply row. A reply by the signed-in user is offered for deletion
 * through the holder's confirm dialog. Any other reply is answered by posting an event that
 * carries the comment, reply id and sender name.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.event.CBSCCommentEvent;
import com.calmeto.community.util.AppContextHolder;

class ReplyClickListener implements View.OnClickListener {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;

	/**
	 * True when the reply sender's id equals the signed-in user's id.
	 */
	final boolean isOwnReply;
	final CBSCComment comment;
	final String replyId;
	final String replyName;
	
	ReplyClickListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, boolean isOwnReply, CBSCComment comment, String replyId, String replyName){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.isOwnReply = isOwnReply;
		this.comment = comment;
		this.replyId = replyId;
		this.replyName = replyName;
	}
	
	@Override
	public void onClick(View v) {
		if(isOwnReply){
			cBSCPostCommentViewHolder.onDeleteSecond(comment, replyId);
		}else{
			AppContextHolder.getAppContext().getEventBus()
				.post(new CBSCCommentEvent(comment, replyId, replyName));
		}
	}
	
}
