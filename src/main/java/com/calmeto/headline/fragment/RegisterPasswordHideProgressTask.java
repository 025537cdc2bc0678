/*
 * Runnable that, when run, hides the password fragment's errorHint view by setting its visibility
 * to GONE.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterPasswordHideProgressTask implements Runnable {
	final RegisterPasswordFragment fragment;

	RegisterPasswordHideProgressTask(RegisterPasswordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.errorHint.setVisibility(View.GONE);

	}

}
