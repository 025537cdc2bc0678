/*
 * Click listener for the right sliding menu that calls openProfile on its fragment whenever its
 * view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightThemeClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightThemeClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openProfile();
	}
}
