/*
 * Click handler that calls sendComment on the comment activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class CommentToggleClickListener implements View.OnClickListener {

	final CommentActivity_ activity;

	CommentToggleClickListener (CommentActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {

		activity.sendComment();
	}

}
