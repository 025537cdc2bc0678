/*
 * Implementers receive paired onShow and onHide notifications.
 */
package com.calmeto.community.listener;

public interface Callback {
	void onShow();

	void onHide();
}
