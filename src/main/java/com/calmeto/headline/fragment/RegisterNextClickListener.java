/*
 * Click listener that hands each tap on its view straight to the fragment's onNextClick method,
 * unchanged.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterNextClickListener implements View.OnClickListener {
	final RegisterFragment_ fragment;

	RegisterNextClickListener(RegisterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onNextClick();

	}

}
