/*
 * Click listener for the right sliding menu that calls openMessages on its fragment whenever its
 * view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightSettingClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightSettingClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openMessages();
	}
}
