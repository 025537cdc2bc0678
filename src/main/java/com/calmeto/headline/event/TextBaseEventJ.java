/*
 * Thin BaseEvent subtype; construction forwards both values, nothing else added.
 */
package com.calmeto.headline.event;

public class TextBaseEventJ extends BaseEvent {
	public TextBaseEventJ(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}
}
