/*
 * Receives the QQ SDK's share result and posts a matching cancel, success or error task to the
 * handler held by the originating QzoneShareTask. The toast and the dialog dismissal therefore run
 * on that handler's thread.
 */
package com.calmeto.headline.utils;

import com.calmeto.androidbasecore.util.log.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QzoneShareListener implements IUiListener {

	final QzoneShareTask task;

	QzoneShareListener(QzoneShareTask task) {
		super();
		this.task = task;
	}

	@Override
	public void onCancel() {
		task.handler.post(new ShareCancelTask(this));
	}

	@Override
	public void onComplete(Object response) {
		task.handler.post(new ShareSuccessTask(this));
	}

	@Override
	public void onError(UiError error) {
		if (error != null) {
			Logger.log("share to QQ : %s", error.errorMessage);
		}
		// Posted even when error is null; only the log line above is skipped.
		task.handler.post(new ShareErrorTask(this, error));
	}
}
