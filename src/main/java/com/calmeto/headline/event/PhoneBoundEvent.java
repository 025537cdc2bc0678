/*
 * BaseEvent subclass that only forwards its id and message upward.
 */
package com.calmeto.headline.event;

public class PhoneBoundEvent extends BaseEvent {

	public PhoneBoundEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
