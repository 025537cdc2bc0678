/*
 * Callback for the confirming button of a confirm dialog.
 */
package com.calmeto.community.widget;

public interface PositiveCallback {
	
	/**
	 * 确认
	 */
	void onConfirm();

}
