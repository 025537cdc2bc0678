package com.calmeto.headline.callback;

/**
 * Two-choice callback: onConfirm or onCancel, neither taking any arguments.
 */
public interface ActionPairCallback {
	void onConfirm();

	void onCancel();
}
