/*
 * Handles the verification reply for phone binding. A successful response records the linked flag,
 * saves the login result, may post an event, calls the done listener, logs analytics and closes
 * the activity. A response that is not successful does nothing. Errors choose a toast by exact
 * message text and always log a failure event.
 */
package com.calmeto.headline.activity;

import com.android.volley.f.b;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.model.ThirdLoginResponse;
import com.calmeto.headline.event.PhoneBoundEvent;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/* package */class BindPhoneVerifyListener implements
		com.android.volley.c.a<b> {
	final BindPhoneActivity activity;
	
	BindPhoneVerifyListener(BindPhoneActivity activity) {
		this.activity = activity;
	}
	@Override
	public void a(b response) {
		if (response.isSuccess()) {
			SharedPrefs.putBoolean("islinkphone",
					true);
			// The commit happens before the try block, so the flag stays set even if saving the
			// login data throws.
			SharedPrefs.commit();
			ToastUtils.show(
					activity, "手机号绑定成功啦！");
			// Any exception in this block is printed and swallowed, so the done listener, the
			// analytics event and finish still run.
			try {
				ThirdLoginResponse data = (ThirdLoginResponse) activity.mCache.getObject("third_part_login_response");
				AppUserInfo.setLinked(true);
				LoginHelper
						.saveLoginResultWithFlag(activity, data, true);
				
				// 判断是否从im跳转过来
				boolean isFromIm = PreferenceUtils.getBoolean(
						"is_from_im", false);
				// The flag is cleared before the event is posted, so each setting of the flag
				// yields one event.
				if (isFromIm) {
					PreferenceUtils
							.putBoolean("is_from_im", false);
					// 发送绑定完成事件
					PhoneBoundEvent event = new PhoneBoundEvent(
							1, null);
					HeadLineApp.initComponents().getEventBus().post(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (activity.countDownListener != null) {
				activity.countDownListener.onBindDone();
			}
			MobclickAgent.onEvent(activity, "bind_op_success");
			activity.finish();
		}
	}

	@Override
	public void a(VolleyError error) {
		Logger.log("link_fail:" + error.toString());
		// A null or unmatched message falls through to the generic network toast.
		if ("验证码错误".equals(error.getMessage())) {
			ToastUtils.show(activity, "验证码错误");
		} else if ("手机号绑定失败".equals(error.getMessage())) {
			ToastUtils.show(
					activity, "手机号绑定失败！");
		} else {
			ToastUtils.show(activity, "网络出错");
		}
		MobclickAgent.onEvent(activity, "bind_op_fail");
	}

}
