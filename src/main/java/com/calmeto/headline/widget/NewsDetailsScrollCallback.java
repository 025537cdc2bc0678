package com.calmeto.headline.widget;

/**
 * Told by CustomScrollView when its content has been scrolled to the bottom, where the next
 * page of replies is loaded.
 */
public interface NewsDetailsScrollCallback {
	void onLoadMoreReplies();
}
