package com.calmeto.headline.event;

/**
 * Adds no fields and differs from BaseEvent only by its type.
 */
public class TextBaseEventE extends BaseEvent {

	public TextBaseEventE(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
