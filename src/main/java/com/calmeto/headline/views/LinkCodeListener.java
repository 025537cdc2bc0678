/*
 * Handles the result of requesting a verification code for phone binding. The response overload
 * confirms with a toast and starts the dialog's resend countdown. The VolleyError overload toasts
 * the error message and leaves the button enabled for another try.
 */
package com.calmeto.headline.views;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;

class LinkCodeListener implements com.android.volley.c.a_2<com.android.volley.f.b> {
	final LinkMobileDialog dialog;

	LinkCodeListener(LinkMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void a(com.android.volley.f.b response) {
		Logger.debug("link phone success");
		ToastUtils.showToast(dialog.context, "已发送验证码，请查看");
		dialog.startCountdown();
	}

	@Override
	public void a(VolleyError error) {
		Logger.debug("link phone fail");
		ToastUtils.showToast(dialog.context, error.getMessage());
	}

}
