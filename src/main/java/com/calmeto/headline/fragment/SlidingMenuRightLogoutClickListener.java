/*
 * Click listener for the right sliding menu that calls openFeedback on its fragment whenever its
 * view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightLogoutClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightLogoutClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openFeedback();
	}
}
