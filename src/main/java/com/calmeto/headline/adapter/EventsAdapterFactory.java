/*
 * Builds an UpcomingEventAdapter for a context through the static create method, since the
 * constructor is private; the context is also kept in a field of its own.
 */
package com.calmeto.headline.adapter;

import android.content.Context;

public final class EventsAdapterFactory extends UpcomingEventAdapter {
	
	private Context context;

	private EventsAdapterFactory(Context context) {
		super(context);
		this.context = context;
		setup();
	}
	
	public static EventsAdapterFactory create(Context context) {
		return new EventsAdapterFactory(context);
	}
	
	private void setup() {
		
	}
}
