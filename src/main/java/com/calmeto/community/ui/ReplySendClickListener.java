/*
 * Sends the typed text on the message detail screen. It goes out as a reply to a comment when
 * hasPendingLoad is set, or as a new comment otherwise.
 */
package com.calmeto.community.ui;

import android.view.View;

import com.calmeto.community.util.Navigator;

class ReplySendClickListener implements View.OnClickListener {
	final CBSCPostMsgDetailActivity activity;

	ReplySendClickListener(CBSCPostMsgDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Goes on only when checkFeatureEnabled returns false, and reads the text into
		// replyContent before either send method runs.
		if (!Navigator.checkFeatureEnabled(this.activity, false)) {
			this.activity.replyContent = this.activity.commentInput.getText().toString();
			if (this.activity.hasPendingLoad) {
				this.activity.replyToComment();
			} else {
				this.activity.sendComment();
			}
		}
	}
}
