/*
 * Click handler that makes the dev-config activity apply the currently checked environment.
 */
package com.calmeto.headline.activity;

import android.view.View;

class DevConfigClickListener implements View.OnClickListener {
	final DevConfigActivity_ activity;
	DevConfigClickListener(DevConfigActivity_ act){
		activity = act;
	}
	@Override
	public void onClick(View v) {
		activity.applyCheckedEnvironment();
	}
}
