/*
 * Finishes a Weibo share request: both outcomes first close the progress dialog, then show a
 * success or failure toast on the share dialog's Activity.
 */
package com.calmeto.community.widget;

import com.afollestad.materialdialogs.DialogBase;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.util.ToastUtils;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

class WeiboShareRequestListener implements RequestListener {
	
	final ShareDialog dialog;
	
	final DialogBase progressDialog;

	WeiboShareRequestListener(ShareDialog dialog, DialogBase progressDialog) {
		this.dialog = dialog;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onComplete(String response) {
		progressDialog.dismiss();
		// The response text is not read; any completion counts as success.
		ToastUtils.show(dialog.activity, StringResourceIds.share_success);
	}

	@Override
	public void onWeiboException(WeiboException e) {
		progressDialog.dismiss();
		ToastUtils.show(dialog.activity, StringResourceIds.share_failed);
	}
}
