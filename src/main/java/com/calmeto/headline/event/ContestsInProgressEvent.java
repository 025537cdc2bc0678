/*
 * Adds nothing to BaseEvent; its own type is the only difference.
 */
package com.calmeto.headline.event;

public class ContestsInProgressEvent extends BaseEvent {

	public ContestsInProgressEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
