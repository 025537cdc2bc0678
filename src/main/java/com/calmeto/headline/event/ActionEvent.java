package com.calmeto.headline.event;

/**
 * Posted after the day/night theme was switched in the settings: the main screen is recreated
 * with the new theme.
 */
public class ActionEvent extends BaseEvent {

	public ActionEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
