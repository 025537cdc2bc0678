package com.calmeto.headline.adapter;

import android.content.Context;

/**
 * Instances come only from create(), since the constructor is private.
 */
public final class DefaultSearchAdapter extends SearchResultAdapter {
	private Context context_;

	public static DefaultSearchAdapter create(Context context) {
		return new DefaultSearchAdapter(context);
	}

	private DefaultSearchAdapter(Context context) {
		super(context);
		this.context_=context;
		// Loads the stored alarm ids, so the first bind already shows set alarms.
		cacheAlarmIds();
	}

}
