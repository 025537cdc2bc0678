/*
 * Report entry of the avatar dialog. It sends a user report for the stored user id with a listener
 * that toasts the outcome, and closes the dialog without waiting for the reply.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.im.net.ImNetBusiness;

class UserAccusationClickListener implements View.OnClickListener {

	final AvatarLongClickListener longClickListener;

	UserAccusationClickListener(AvatarLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(View v) {
		ImNetBusiness.userAccusation(longClickListener.userId,
				new UserAccusationResponseListener(this));
		longClickListener.holder.dialog.dismiss();
	}

}
