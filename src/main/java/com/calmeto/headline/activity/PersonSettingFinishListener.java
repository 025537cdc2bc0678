/*
 * Confirm callback for the person-setting screen: on confirmation it calls logoutAndGoHome, then
 * finishes the activity.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.callback.ConfirmCallback;

class PersonSettingFinishListener implements ConfirmCallback {
	final PersonSettingActivity activity;

	PersonSettingFinishListener(PersonSettingActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onAction() {
		activity.logoutAndGoHome();
		activity.finish();
	}
}
