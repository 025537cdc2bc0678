/*
 * Click listener that forwards each tap on its view directly to the password fragment's
 * onSubmitClick method.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterPasswordNextClickListener implements View.OnClickListener {
	final RegisterPasswordFragment_ fragment;

	RegisterPasswordNextClickListener(RegisterPasswordFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onSubmitClick();

	}

}
