/*
 * BaseEvent subtype with no extra fields; only its class differs.
 */
package com.calmeto.headline.event;

public class ContestLoadedEvent extends BaseEvent {

	public ContestLoadedEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
