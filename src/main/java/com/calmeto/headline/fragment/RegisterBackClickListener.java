/*
 * Click listener that forwards each tap directly to the fragment's openClause method and does
 * nothing else.
 */
package com.calmeto.headline.fragment;

import android.view.View;

class RegisterBackClickListener implements View.OnClickListener {
	final RegisterFragment_ fragment;

	RegisterBackClickListener(RegisterFragment_ fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openClause();

	}

}
