package com.calmeto.headline.callback;

public interface ConfirmCallback {
	/**
	 * The user confirmed the dialog (its positive button).
	 */
	void onAction();
}
