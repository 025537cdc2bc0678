/*
 * Plain BaseEvent subclass forwarding id and message, with no added state.
 */
package com.calmeto.headline.event;

public class HeadlinePageSelectedEvent extends BaseEvent {

	public HeadlinePageSelectedEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
