package com.calmeto.headline.event;

/**
 * Posted by EventService on each live-refresh tick (eventId 1): the open live tabs fetch the
 * live words newer than the ones they show.
 */
public class LiveRefreshEvent extends BaseEvent {

	public LiveRefreshEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
