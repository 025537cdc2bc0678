/*
 * Copy entry of the report-and-copy dialog on other users' text messages. It copies the holder's
 * text with double quotes stripped, so say "hi" becomes say hi, then shows a toast and dismisses
 * the holder's dialog.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.utils.ClipboardUtils;
import com.calmeto.androidbasecore.util.ToastUtils;

class CopyTextClickListener implements View.OnClickListener {

	final AccusationLongClickListener longClickListener;

	CopyTextClickListener(AccusationLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public void onClick(View v) {
		// 复制前去掉双引号
		String nowString = longClickListener.holder.textView.getText().toString()
				.replace("\"", "");
		ClipboardUtils.copyToClipboard(longClickListener.holder.context, nowString);
		ToastUtils.show(longClickListener.holder.context, "复制成功");
		longClickListener.holder.dialog.dismiss();
	}

}
