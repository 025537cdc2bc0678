/*
 * BaseEvent subclass whose constructor just passes id and message through.
 */
package com.calmeto.headline.event;

public class TextBaseEventI extends BaseEvent {

	public TextBaseEventI(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
