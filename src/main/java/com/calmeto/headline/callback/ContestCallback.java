package com.calmeto.headline.callback;

import com.calmeto.headline.feed.UserInfo3;

public interface ContestCallback {
	/**
	 * Called with one UserInfo3 argument and returns nothing.
	 */
	void onUserUpdated(UserInfo3 user);
}
