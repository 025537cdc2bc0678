/*
 * Keeps the send button in step with the comment box: on every text change it is tinted and
 * enabled when there is text, and greyed and disabled when the box is empty.
 */
package com.calmeto.headline.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.calmeto.headline.R;

class CommentInputWatcher implements TextWatcher {
	final CommentActivity activity;
	
	CommentInputWatcher(CommentActivity activity){
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Reads the input field itself rather than s, so the whole current text decides the state.
		if (activity.commentInput.getText().toString().length() > 0) {
			activity.sendButton
					.setTextColor(activity.getResources().getColor(R.color.header_bg));
			activity.sendButton.setClickable(true);
		} else {
			activity.sendButton.setTextColor(activity.getResources().getColor(R.color.gray_9));
			activity.sendButton.setClickable(false);
		}
	}

}
