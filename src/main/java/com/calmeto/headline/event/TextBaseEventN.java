package com.calmeto.headline.event;

public class TextBaseEventN extends BaseEvent {

	public TextBaseEventN(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
