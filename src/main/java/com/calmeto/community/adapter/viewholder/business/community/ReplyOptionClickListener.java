/*
 * Opens the shared popup menu for a second-level reply. It stores the comment, reply id, reply
 * sender name and mode 2 on the holder so that onReply can target this reply, then anchors the
 * menu at the tapped view.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.widget.CommentPopupMenu;

class ReplyOptionClickListener implements View.OnClickListener {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	final CBSCComment item;
	final String replyId;
	final String replyName;
	
	ReplyOptionClickListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, CBSCComment item, String replyId, String replyName){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.item = item;
		this.replyId = replyId;
		this.replyName = replyName;
	}
	
	@Override
	public void onClick(View v) {
		// Written before the menu appears, because the menu's callbacks read these holder fields.
		cBSCPostCommentViewHolder.replyMode = 2;
		cBSCPostCommentViewHolder.selectedComment = item;
		cBSCPostCommentViewHolder.selectedReplyId  = replyId;
		cBSCPostCommentViewHolder.selectedReplyName = replyName;
		if (cBSCPostCommentViewHolder.popupMenu == null) {
			cBSCPostCommentViewHolder.popupMenu = new CommentPopupMenu(cBSCPostCommentViewHolder.context,
					cBSCPostCommentViewHolder);
		}
		// Unlike the comment menu, ownership here is decided by display name: MODE_OWN whenever
		// the signed-in user's name equals the reply sender's name. getUser() and its name must be
		// non-null at this point.
		String myName = UserStateUtil.getInstance().getUser()
				.getName();
		// 判断是否是当前用户回复的
		if (myName.equals(replyName)) {
			cBSCPostCommentViewHolder.popupMenu.setMode(CommentPopupMenu.MODE_OWN);
		} else {
			cBSCPostCommentViewHolder.popupMenu.setMode(CommentPopupMenu.MODE_OTHERS);
		}
        int[] location = new int[2];
        if(location!=null) {
            if(v!=null)
                v.getLocationInWindow(location);
            cBSCPostCommentViewHolder.popupMenu.setAnchor(location[0], location[1],
					v.getWidth(), v.getHeight());
            cBSCPostCommentViewHolder.popupMenu.show();
        }
	}
	
}
