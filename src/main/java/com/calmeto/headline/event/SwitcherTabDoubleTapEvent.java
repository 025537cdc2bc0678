package com.calmeto.headline.event;

/**
 * The switcher tab with index eventId was tapped twice: the headline screen loads that tab when
 * it has not been loaded yet.
 */
public class SwitcherTabDoubleTapEvent extends BaseEvent {

	public SwitcherTabDoubleTapEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
