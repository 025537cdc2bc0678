/*
 * Click listener that passes every tap on its view directly to the password fragment's onBackClick
 * method.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterPasswordBackClickListener implements View.OnClickListener {
	final RegisterPasswordFragment_ fragment;

	RegisterPasswordBackClickListener(RegisterPasswordFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onBackClick();

	}

}
