/*
 * Click listener that only dismisses the share dialog it was built with.
 */
package com.calmeto.community.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	final ShareDialog dialog;
	
	CancelClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
