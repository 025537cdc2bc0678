/*
 * Click listener for the right sliding menu that calls openLoginPage on its fragment whenever its
 * view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightAboutClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightAboutClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openLoginPage();
	}
}
