/*
 * Holds a reference to NewsDetailsActivity and has no other fields or methods.
 */
package com.calmeto.headline.activity;

public class NewsDetailsHolder {
	final NewsDetailsActivity activity;

	NewsDetailsHolder(NewsDetailsActivity _activity) {
		activity = _activity;
	}
}
