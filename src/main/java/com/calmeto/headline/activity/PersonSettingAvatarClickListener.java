/*
 * Click handler holding the generated person-setting activity; each click calls its onBackClick
 * method, whatever view was clicked.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PersonSettingAvatarClickListener implements OnClickListener {
	final PersonSettingActivity_ activity;
	PersonSettingAvatarClickListener(PersonSettingActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}
}
