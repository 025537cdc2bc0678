/*
 * Clickable span laid over a user name inside a reply's text. It stores the comment, that user's
 * id and name and a flag, and draws the name in the link color.
 */
package com.calmeto.community.adapter.viewholder.business.community;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calmeto.community.ColorIds;
import com.calmeto.community.api.response.community.CBSCComment;

//用于处理userName的点击监听器
class ReplyUserSpan extends ClickableSpan implements View.OnClickListener{

	final CBSCPostCommentViewHolder cBSCPostCommentViewHolder;
	
	CBSCComment comment;
	long userAccountId;
	String userName;
	boolean isOwnUser;
	
	public ReplyUserSpan(CBSCPostCommentViewHolder cBSCPostCommentViewHolder, CBSCComment comment, long userAccountId, String userName, boolean shouldSet){
		this.cBSCPostCommentViewHolder = cBSCPostCommentViewHolder;
		
		this.comment = comment;
		this.userAccountId = userAccountId;
		this.userName = userName;
		// Holds the shouldSet argument; generateReplyTextView passes true when the reply's sender
		// is not the signed-in user.
		this.isOwnUser = shouldSet;
	}
	
	@Override
	public void onClick(View widget) {
		if(!isOwnUser){
		}
	}
	
	 @Override  
    public void updateDrawState(TextPaint ds) {  
        // The color comes from the holder's context resources each time the text is drawn, and
        // setUnderlineText(false) drops ClickableSpan's default underline.
        ds.setColor(cBSCPostCommentViewHolder.context.getResources().getColor(ColorIds.text_link_name));  
        ds.setUnderlineText(false);  
    }  
}
