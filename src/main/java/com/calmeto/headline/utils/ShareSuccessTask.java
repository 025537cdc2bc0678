/*
 * Runs through the share task's handler after a completed QQ share, closing the loading dialog and
 * showing a success toast on the task's activity.
 */
package com.calmeto.headline.utils;

import android.widget.Toast;

import com.calmeto.headline.thirdpart.LoadingDialog;

class ShareSuccessTask implements Runnable {
	final QzoneShareListener listener;

	ShareSuccessTask(QzoneShareListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		LoadingDialog.dismissDialog();
		Toast.makeText(listener.task.activity, "分享成功", Toast.LENGTH_SHORT).show();
	}

}
