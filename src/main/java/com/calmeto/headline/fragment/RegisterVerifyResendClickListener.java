/*
 * Click listener that calls resendCode on the registration verify fragment whenever its view is
 * clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterVerifyResendClickListener implements View.OnClickListener {
	final RegisterVerifyFragment_ fragment;

	RegisterVerifyResendClickListener(RegisterVerifyFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.resendCode();
	}
}
