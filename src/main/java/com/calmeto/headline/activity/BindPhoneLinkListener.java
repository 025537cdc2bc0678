/*
 * Handles the reply to the phone link request. Both overloads of a first dismiss the loading
 * dialog if one is shown. The response overload then shows a toast and starts the resend
 * countdown. The VolleyError overload shows the error message as a toast instead.
 */
package com.calmeto.headline.activity;

import com.android.volley.f.b;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;

/* package */class BindPhoneLinkListener implements
		com.android.volley.c.a<b> {
	final BindPhoneActivity activity;
	
	BindPhoneLinkListener(BindPhoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a(b response) {
		Logger.log("link phone success");
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		ToastUtils.show(
				activity, "验证码已发送到您的手机");
		activity.startCountDown();
	}

	@Override
	public void a(VolleyError error) {
		Logger.log("link phone fail");
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
		ToastUtils.show(
				activity, error.getMessage());
	}

}
