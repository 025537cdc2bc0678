package com.calmeto.headline.callback;

import com.calmeto.headline.feed.AppUserInfo;

public interface ContestCallback {
	/**
	 * Called with one AppUserInfo argument and returns nothing.
	 */
	void onUserUpdated(AppUserInfo user);
}
