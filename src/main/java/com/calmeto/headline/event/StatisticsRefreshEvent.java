/*
 * An event that passes its id and message straight to BaseEvent.
 */
package com.calmeto.headline.event;

public class StatisticsRefreshEvent extends BaseEvent {

	public StatisticsRefreshEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
