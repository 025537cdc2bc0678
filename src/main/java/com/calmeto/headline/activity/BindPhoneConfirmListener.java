package com.calmeto.headline.activity;

import com.calmeto.headline.callback.ConfirmCallback;
import com.umeng.analytics.MobclickAgent;

/* package */class BindPhoneConfirmListener implements ConfirmCallback {
		final BindPhoneActivity activity;
		
		BindPhoneConfirmListener(BindPhoneActivity activity) {
			this.activity = activity;
		}
		@Override
		public void onAction() {
			// Confirming logs the event first, then calls logout and closes the screen.
			MobclickAgent.onEvent(activity, "BINDING_ALERT_CLICK_CONFIRM");
				activity.logout();
				activity.finish();
		}
	}
