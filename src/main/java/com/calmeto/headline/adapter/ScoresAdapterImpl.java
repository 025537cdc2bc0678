/*
 * MatchListAdapter subclass created only through newInstance, which passes the context to the
 * superclass and keeps its own copy; setup does nothing.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class ScoresAdapterImpl extends MatchListAdapter {
	private Context mContext;


	private ScoresAdapterImpl(Context context) {
		super(context);
		this.mContext = context;
		setup();
	}
	private void setup() {
	}

	public static ScoresAdapterImpl newInstance(Context context) {
		return new ScoresAdapterImpl(context);
	}
}
