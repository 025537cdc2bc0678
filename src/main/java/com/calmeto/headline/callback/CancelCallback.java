package com.calmeto.headline.callback;

public interface CancelCallback {
	/**
	 * The user declined the dialog (its negative button).
	 */
	void onAction();
}
