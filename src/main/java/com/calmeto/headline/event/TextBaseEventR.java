package com.calmeto.headline.event;

/**
 * Adds no fields and differs from BaseEvent only by its type.
 */
public class TextBaseEventR extends BaseEvent {

	public TextBaseEventR(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
