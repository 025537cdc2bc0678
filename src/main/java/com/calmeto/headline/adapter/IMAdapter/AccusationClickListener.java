/*
 * Handles a tap on the report entry of a text message's long-press dialog. It reports the message
 * as type 1 with its displayed text, then closes the dialog.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

class AccusationClickListener implements View.OnClickListener {

	final AccusationLongClickListener longClickListener;

	AccusationClickListener(AccusationLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(View v) {
		longClickListener.holder.accusation(1,longClickListener.userId, longClickListener.msg.getMsgId(),
				longClickListener.holder.textView.getText().toString());
		longClickListener.holder.dialog.dismiss();
	}

}
