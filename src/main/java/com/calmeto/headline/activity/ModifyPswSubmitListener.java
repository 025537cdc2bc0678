/*
 * Click listener that calls the password screen's confirmAndSubmit for any click on its view.
 */
package com.calmeto.headline.activity;

import android.view.View;

class ModifyPswSubmitListener implements View.OnClickListener {

	final ModifyPswActivity_ activity;

	ModifyPswSubmitListener(ModifyPswActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.confirmAndSubmit();
	}
}
