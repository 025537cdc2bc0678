package com.calmeto.headline.views;

/**
 * The collect button of the share dialog: the screen that opened the dialog toggles whether its
 * item is collected.
 */
public interface HeadVisibilityListener {
	void onHeadVisibilityChanged();
}
