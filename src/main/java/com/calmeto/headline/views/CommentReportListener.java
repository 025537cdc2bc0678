/*
 * Shows the outcome of a comment report as a toast. The response overload logs the response and
 * shows a success message; the VolleyError overload shows a failure message. The dialog is held
 * only for its context.
 */
package com.calmeto.headline.views;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;

class CommentReportListener implements com.android.volley.c.a_2<com.android.volley.f.b> {
	final CommentActionDialog dialog;

	CommentReportListener(CommentActionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(com.android.volley.f.b response) {
		Logger.info(response.toString());
		ToastUtils.showToast(dialog.getContext(), "举报成功");
	}

	@Override
	public void a(VolleyError error) {
		ToastUtils.showToast(dialog.getContext(), "举报失败");
	}

}
