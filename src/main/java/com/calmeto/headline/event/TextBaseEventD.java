package com.calmeto.headline.event;

/**
 * Adds no fields and differs from BaseEvent only by its type.
 */
public class TextBaseEventD extends BaseEvent {

	public TextBaseEventD(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
