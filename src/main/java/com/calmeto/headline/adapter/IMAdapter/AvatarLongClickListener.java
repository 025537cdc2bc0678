/*
 * Long-press handler for another user's avatar. It opens a dialog from the jubao_user layout whose
 * jubao entry reports the user as a whole. The dialog is kept on the holder so that entry can
 * close it.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.app.AlertDialog;
import android.view.View;

import com.calmeto.headline.R;

class AvatarLongClickListener implements View.OnLongClickListener {

	final CBSChatMsgViewHolder holder;
	final long userId;

	AvatarLongClickListener(CBSChatMsgViewHolder holder, final long userId) {
		this.holder = holder;
		this.userId = userId;
	}

	@Override
	public boolean onLongClick(View v) {

		holder.dialog = new AlertDialog.Builder(holder.context).create();
		holder.dialog.show();
		holder.dialog.setCanceledOnTouchOutside(true);
		holder.dialog.getWindow().setContentView(R.layout.jubao_user);
		holder.dialog.getWindow().findViewById(R.id.jubao)
				.setOnClickListener(new UserAccusationClickListener(this));
		return true;
	}

}
