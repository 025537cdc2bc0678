/*
 * Copy entry of the copy-only dialog. It puts the holder's current message text on the clipboard
 * with every double quote removed, shows a toast, and closes the dialog that the long-press
 * handler stored on the holder.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.utils.ClipboardUtils;
import com.calmeto.androidbasecore.util.ToastUtils;

class CopyDialogClickListener implements View.OnClickListener {

	final CopyDialogLongClickListener longClickListener;

	CopyDialogClickListener(CopyDialogLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(View v) {
		// 复制前去掉双引号
		String nowString = longClickListener.holder.textView.getText()
				.toString().replace("\"", "");
		ClipboardUtils.copyToClipboard(longClickListener.holder.context,
				nowString);
		ToastUtils.show(longClickListener.holder.context, "复制成功");
		longClickListener.holder.dialog.dismiss();
	}

}
