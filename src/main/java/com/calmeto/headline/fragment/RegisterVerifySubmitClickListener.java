/*
 * Click listener that calls goBack on the registration verify fragment whenever its view is
 * clicked.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterVerifySubmitClickListener implements View.OnClickListener {
	final RegisterVerifyFragment_ fragment;

	RegisterVerifySubmitClickListener(RegisterVerifyFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.goBack();
	}
}
