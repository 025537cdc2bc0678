/*
 * Opens the popup menu for a first-level comment. It records the comment and mode 1 on the holder,
 * then shows the holder's shared menu next to the tapped view.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.widget.CommentPopupMenu;

class OperationClickListener implements View.OnClickListener {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	final CBSCComment item;
	
	OperationClickListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, CBSCComment item){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		// These are set before the menu shows because the menu calls back into the holder, which
		// reads them.
		cBSCPostCommentViewHolder.replyMode = 1;
		cBSCPostCommentViewHolder.selectedComment = item;
		if (cBSCPostCommentViewHolder.popupMenu == null) {
			cBSCPostCommentViewHolder.popupMenu = new CommentPopupMenu(cBSCPostCommentViewHolder.context,
					cBSCPostCommentViewHolder);
		}
		// A comment by the signed-in user, matched by account id, gets MODE_OWN; every other
		// comment gets MODE_OTHERS.
		if(UserStateUtil.getInstance().getUserId() == item.user.account_id){
			cBSCPostCommentViewHolder.popupMenu.setMode(CommentPopupMenu.MODE_OWN);	
		}else{
			cBSCPostCommentViewHolder.popupMenu.setMode(CommentPopupMenu.MODE_OTHERS);
		}
        int[] location = new int[2];
        if(location!=null) {
            if(v!=null)
                v.getLocationInWindow(location);
            // Anchors the menu at the view's window position and size.
            cBSCPostCommentViewHolder.popupMenu.setAnchor(location[0], location[1], v.getWidth(), v.getHeight());
            cBSCPostCommentViewHolder.popupMenu.show();
        }
	}
	
}
