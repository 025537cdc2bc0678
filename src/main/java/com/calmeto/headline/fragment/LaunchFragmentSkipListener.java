/*
 * Click listener that forwards every click to the generated fragment's skipAd.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class LaunchFragmentSkipListener implements View.OnClickListener {
	final LaunchFragment_ fragment;

	LaunchFragmentSkipListener(LaunchFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.skipAd();
	}
}
