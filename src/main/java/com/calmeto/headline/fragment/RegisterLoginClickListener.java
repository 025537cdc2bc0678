/*
 * Click listener that forwards each tap to the fragment's onBackClick method, with nothing else
 * done here.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterLoginClickListener implements View.OnClickListener {
	final RegisterFragment_ fragment;

	RegisterLoginClickListener(RegisterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onBackClick();

	}

}
