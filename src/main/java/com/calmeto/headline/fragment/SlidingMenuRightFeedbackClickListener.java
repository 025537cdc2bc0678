/*
 * Click listener for the right sliding menu that calls openCollection on its fragment whenever its
 * view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightFeedbackClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightFeedbackClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openCollection();
	}
}
