/*
 * Another plain BaseEvent subtype with no fields of its own.
 */
package com.calmeto.headline.event;

public class TextBaseEventO extends BaseEvent {

	public TextBaseEventO(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
