/*
 * Final HorizontalListAdapter subclass that can only be built through create, which calls the
 * private constructor and keeps the context in its own field.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class SimpleNewsAdapter extends HorizontalListAdapter {
	private Context context_;
	
	private SimpleNewsAdapter(Context context) {
		super(context);
		this.context_ = context;
        init();
    }
	
	public static SimpleNewsAdapter create(Context context) {
		return new SimpleNewsAdapter(context);
	}
	private void init() {
	}
	
	
}
