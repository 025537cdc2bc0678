/*
 * Callback for the cancelling button of a confirm dialog.
 */
package com.calmeto.community.widget;

public interface NegativeCallback {
	
	/**
	 * 取消
	 */
	void onCancel();

}
