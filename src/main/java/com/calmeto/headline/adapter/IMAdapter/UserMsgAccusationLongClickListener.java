/*
 * Long-press handler for image messages from other users. It opens the jubao_user dialog and wires
 * its jubao entry to report the message, passing the sender id, the message and the large image
 * URL on to UserMsgAccusationClickListener.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.app.AlertDialog;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.mqttsdk.dao.ChatMsg;

class UserMsgAccusationLongClickListener implements View.OnLongClickListener {

	final CBSChatMsgViewHolder holder;
	final long userId;
	final ChatMsg msg;
	final String imageUrl;
	
	UserMsgAccusationLongClickListener(CBSChatMsgViewHolder holder, final long userId, final ChatMsg msg, final String imageUrl){
		this.holder = holder;
		this.userId = userId;
		this.msg = msg;
		this.imageUrl = imageUrl;
	}
		
	@Override
	public boolean onLongClick(View v) {
		holder.dialog = new AlertDialog.Builder(holder.context).create();
		holder.dialog.show();
		holder.dialog.setCanceledOnTouchOutside(true);
		holder.dialog.getWindow().setContentView(R.layout.jubao_user);
		holder.dialog.getWindow().findViewById(R.id.jubao)
				.setOnClickListener(new UserMsgAccusationClickListener(this));
		// Returning true consumes the long press, so the image's tap handler does not also open
		// the photo viewer.
		return true;
	}

}
