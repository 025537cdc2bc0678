/*
 * Click handler that calls goBack on the comment activity.
 */
package com.calmeto.headline.activity;

import android.view.View;

class CommentSubmitClickListener implements View.OnClickListener {

	final CommentActivity_ activity;

	CommentSubmitClickListener (CommentActivity_ context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
