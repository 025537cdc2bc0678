/*
 * Long-press handler for text messages from other users. It opens a dialog with a jubao entry that
 * reports the message and a fuzhi entry that copies it. The dialog is stored on the holder so
 * either entry's click handler can dismiss it.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.app.AlertDialog;
import android.view.View;

import com.calmeto.headline.R;
import com.calmeto.mqttsdk.dao.ChatMsg;

class AccusationLongClickListener implements View.OnLongClickListener {

	final CBSChatMsgViewHolder holder;
	final long userId;
	final ChatMsg msg;

	AccusationLongClickListener(CBSChatMsgViewHolder holder, final long userId, final ChatMsg msg) {
		this.holder = holder;
		this.userId = userId;
		this.msg = msg;
	}

	@Override
	public boolean onLongClick(View v) {
		// Each long press builds a new dialog that replaces holder.dialog.
		holder.dialog = new AlertDialog.Builder(holder.context).create();
		holder.dialog.show();
		holder.dialog.setCanceledOnTouchOutside(true);
		holder.dialog.getWindow().setContentView(R.layout.jubao_msg);
		holder.dialog.getWindow().findViewById(R.id.jubao)
				.setOnClickListener(new AccusationClickListener(this));
		holder.dialog.getWindow().findViewById(R.id.fuzhi) // 复制消息
				.setOnClickListener(new CopyTextClickListener(this));
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}

}
