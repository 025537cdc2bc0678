/*
 * Report entry for an image message. It reports the message as type 2, sending the large image URL
 * as the content in place of text, then dismisses the holder's dialog.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

class UserMsgAccusationClickListener implements View.OnClickListener {

	final UserMsgAccusationLongClickListener longClickListener;

	UserMsgAccusationClickListener(
			UserMsgAccusationLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(View v) {
		longClickListener.holder.accusation(2, longClickListener.userId,
				longClickListener.msg.getMsgId(), longClickListener.imageUrl);
		longClickListener.holder.dialog.dismiss();
	}

}
