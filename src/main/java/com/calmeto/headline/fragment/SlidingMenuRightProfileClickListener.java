/*
 * Click listener for the right sliding menu that calls openSubscriptions on its fragment whenever
 * its view is clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class SlidingMenuRightProfileClickListener implements View.OnClickListener {
	final SlidingMenuRightFragment_ fragment;

	SlidingMenuRightProfileClickListener(SlidingMenuRightFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.openSubscriptions();
	}
}
