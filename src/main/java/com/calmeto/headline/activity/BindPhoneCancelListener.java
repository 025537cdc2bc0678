/*
 * Cancel action of the bind-phone exit dialog: dismisses the activity's exitDialog when present,
 * then logs an analytics click event through MobclickAgent.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.callback.CancelCallback;
import com.umeng.analytics.MobclickAgent;

/* package */class BindPhoneCancelListener implements CancelCallback {

		final BindPhoneActivity activity;
		BindPhoneCancelListener(BindPhoneActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAction() {
			if (activity.exitDialog != null) {
				activity.exitDialog.dismiss();
			}
			MobclickAgent.onEvent(activity, "BINDING_ALERT_CLICK_CANCEL");
		}
	}
