/*
 * Completes the phone-binding submit. The response overload records the binding in SharedPrefs,
 * confirms with a toast, notifies the dialog's optional callback and logs a success event. The
 * VolleyError overload maps two known server messages to matching toasts and anything else to a
 * network-error toast, then logs a failure event. Both paths dismiss the dialog.
 */
package com.calmeto.headline.views;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

class LinkPhoneListener implements com.android.volley.c.a_2<com.android.volley.f.b> {
	final LinkMobileDialog dialog;

	LinkPhoneListener(LinkMobileDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void a(com.android.volley.f.b response) {
		SharedPrefs.putBoolean("islinkphone", true);
		SharedPrefs.commit();
		// 提示绑定成功
		ToastUtils.showToast(dialog.context, "手机号绑定成功！");
		if (dialog.callback != null) {
			dialog.callback.onBindSuccess();
		}
		MobclickAgent.onEvent(dialog.context, "bind_op_success");

		dialog.dismiss();
	}

	@Override
	public void a(VolleyError error) {
		Logger.debug("link_fail:" + error.toString());
		// Matched by exact message text, so any other wording, including a null message, falls
		// through to the generic toast.
		if ("验证码错误".equals(error.getMessage())) {
			ToastUtils.showToast(dialog.context, "验证码错误");
		} else if ("手机号绑定失败".equals(error.getMessage())) {
			ToastUtils.showToast(dialog.context, "手机号绑定失败！");
		} else {
			ToastUtils.showToast(dialog.context, "网络出错");
		}
		MobclickAgent.onEvent(dialog.context, "bind_op_fail");

		dialog.dismiss();
	}

}
