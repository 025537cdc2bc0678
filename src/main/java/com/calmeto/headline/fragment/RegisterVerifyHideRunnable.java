/*
 * Runnable that, when run, hides the verify fragment's error hint view by setting it to GONE.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterVerifyHideRunnable implements Runnable {
	final RegisterVerifyFragment fragment;

	RegisterVerifyHideRunnable(RegisterVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.errorHintView.setVisibility(View.GONE);
	}
}
