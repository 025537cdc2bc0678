/*
 * Runs through the share task's handler after a failed QQ share: it closes the loading dialog,
 * logs the error's code, message and detail, and shows a failure toast on the task's activity.
 */
package com.calmeto.headline.utils;

import android.widget.Toast;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.thirdpart.LoadingDialog;
import com.tencent.tauth.UiError;

class ShareErrorTask implements Runnable {
	final QzoneShareListener listener;
	final UiError error;

	ShareErrorTask(QzoneShareListener listener, UiError error) {
		this.listener = listener;
		this.error = error;
	}

	@Override
	public void run() {
		LoadingDialog.dismissDialog();
		Logger.log("ShareUtil", "Error: " + error.errorCode + "\n" + error.errorMessage + "\n" + error.errorDetail);
		Toast.makeText(listener.task.activity, "分享失败", Toast.LENGTH_SHORT).show();
	}
}
