package com.calmeto.headline.views;

/**
 * The refresh button of the share dialog: the screen reloads its page.
 */
public interface ReloadListener {
	void onReload();
}
