/*
 * Puts the comment screen into reply mode for the CommentItem carried in msg.obj: it clears and
 * focuses the input, shows a reply hint with the author's name, records the target id and raises
 * the soft keyboard.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.calmeto.headline.R;
import com.calmeto.headline.feed.CommentItem;

class CommentHandler extends Handler{
	final CommentActivity activity;
	
	CommentHandler(CommentActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.commentInput.setText("");
		activity.commentInput.requestFocus();
		activity.replyName = ((CommentItem) msg.obj).account.name;
		activity.commentInput.setHint(String.format(
				activity.getString(R.string.reply), activity.replyName));
		activity.isReply = true;
		// Appending an empty string stores the id as text, e.g. 42 becomes "42".
		activity.replyToId = ((CommentItem) msg.obj).comment_id + "";

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
	}

}
