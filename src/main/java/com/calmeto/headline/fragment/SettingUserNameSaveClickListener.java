/*
 * Click listener that calls submitName on the user-name settings fragment whenever its view is
 * clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SettingUserNameSaveClickListener implements View.OnClickListener {
	final SettingUserNameFragment_ fragment;

	SettingUserNameSaveClickListener(SettingUserNameFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.submitName();
	}
}
