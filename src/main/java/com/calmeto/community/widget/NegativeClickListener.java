/*
 * Bridges the dialog's negative button to a NegativeCallback. Without a callback it dismisses the
 * dialog itself, and with one, onCancel runs instead.
 */
package com.calmeto.community.widget;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {
	
	final NegativeCallback callback;
	
	NegativeClickListener(NegativeCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (this.callback == null) {
			dialog.dismiss();
		} else {
			callback.onCancel();
		}
	}
}
