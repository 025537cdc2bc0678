/*
 * Runs through the share task's handler after a cancelled QQ share, closing the loading dialog and
 * showing a cancel toast on the task's activity.
 */
package com.calmeto.headline.utils;

import android.widget.Toast;

import com.calmeto.headline.thirdpart.LoadingDialog;

class ShareCancelTask implements Runnable {
	final QzoneShareListener listener;

	ShareCancelTask(QzoneShareListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		LoadingDialog.dismissDialog();
		Toast.makeText(listener.task.activity, "取消分享", Toast.LENGTH_SHORT).show();
	}

}
