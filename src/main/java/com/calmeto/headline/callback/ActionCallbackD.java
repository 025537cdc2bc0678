package com.calmeto.headline.callback;

/**
 * Callback with a single argument-free onAction method and no result.
 */
public interface ActionCallbackD {
	void onAction();
}
