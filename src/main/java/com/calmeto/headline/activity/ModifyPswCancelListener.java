/*
 * Click listener that calls the password screen's goBack for any click on its view.
 */
package com.calmeto.headline.activity;

import android.view.View;

class ModifyPswCancelListener implements View.OnClickListener {

	final ModifyPswActivity_ activity;

	ModifyPswCancelListener(ModifyPswActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
