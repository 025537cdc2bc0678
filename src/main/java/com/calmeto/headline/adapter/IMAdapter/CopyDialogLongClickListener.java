/*
 * Long-press handler for the user's own text messages. It opens a dialog from the jubao_fuzhi
 * layout that offers only the copy entry, and stores it on the holder so CopyDialogClickListener
 * can dismiss it.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.app.AlertDialog;
import android.view.View;

import com.calmeto.headline.R;

class CopyDialogLongClickListener implements View.OnLongClickListener {

	final CBSChatMsgViewHolder holder;

	CopyDialogLongClickListener(CBSChatMsgViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		holder.dialog = new AlertDialog.Builder(holder.context).create();
		holder.dialog.show();
		holder.dialog.setCanceledOnTouchOutside(true);
		holder.dialog.getWindow().setContentView(R.layout.jubao_fuzhi); // 复制消息
		holder.dialog.getWindow().findViewById(R.id.fuzhi) // 复制消息
				.setOnClickListener(new CopyDialogClickListener(this));
		// Returning true consumes the long press, so no click fires after it.
		return true;
	}

}
