package com.calmeto.headline.event;

/**
 * Adds no fields and differs from BaseEvent only by its type.
 */
public class TextBaseEventH extends BaseEvent {

	public TextBaseEventH(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
