/*
 * Click handler holding the generated person-setting activity; each click calls showLogoutDialog,
 * and the clicked view is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PersonSettingNameClickListener implements OnClickListener {
	final PersonSettingActivity_ activity;
	PersonSettingNameClickListener(PersonSettingActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.showLogoutDialog();
	}
}
