/*
 * Opens the profile space of a comment's author when its avatar is tapped, using the context held
 * by the owning comment view holder.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCComment;
import com.calmeto.community.util.Navigator;

class AvatarClickListener implements View.OnClickListener {

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	final CBSCComment item;
	
	AvatarClickListener(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, CBSCComment item){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		// Uses the comment captured when the listener was made, not whatever the holder shows
		// later.
		Navigator.openUserSpace(cBSCPostCommentViewHolder.context, item.user.account_id);
	}
	
}
