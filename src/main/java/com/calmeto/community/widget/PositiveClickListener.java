/*
 * Bridges the dialog's positive button to a PositiveCallback; with a null callback the click does
 * nothing here.
 */
package com.calmeto.community.widget;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
	
	final PositiveCallback callback;
	
	PositiveClickListener(PositiveCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (this.callback != null) {
			callback.onConfirm();
		}
	}
}
