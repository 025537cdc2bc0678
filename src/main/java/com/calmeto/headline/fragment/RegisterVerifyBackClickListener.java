/*
 * Click listener that forwards every click on its view to the registration verify fragment's
 * submitCode.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterVerifyBackClickListener implements View.OnClickListener {
	final RegisterVerifyFragment_ fragment;

	RegisterVerifyBackClickListener(RegisterVerifyFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.submitCode();
	}
}
