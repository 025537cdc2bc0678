/*
 * Runnable that, when run, hides the fragment's errorHint view by setting its visibility to GONE.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterHideProgressTask implements Runnable {
	final RegisterFragment fragment;

	RegisterHideProgressTask(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.errorHint.setVisibility(View.GONE);

	}

}
