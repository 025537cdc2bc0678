/*
 * BaseEvent subtype with the same content; only the class name differs.
 */
package com.calmeto.headline.event;

public class TextBaseEventP extends BaseEvent {

	public TextBaseEventP(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
