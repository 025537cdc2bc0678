/*
 * Toggles author-only filtering on the message detail screen. It flips the header option's
 * selected state, copies the new value into filterByAuthor and reloads the comments with true.
 */
package com.calmeto.community.ui;

import android.view.View;

class MsgFavoriteClickListener implements View.OnClickListener {
	final CBSCPostMsgDetailActivity activity;

	MsgFavoriteClickListener(CBSCPostMsgDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean selected = this.activity.getHeaderOptionView().isSelected();
		this.activity.filterByAuthor = !selected;
		this.activity.getHeaderOptionView().setSelected(!selected);
		this.activity.loadComments(true);
	}
}
