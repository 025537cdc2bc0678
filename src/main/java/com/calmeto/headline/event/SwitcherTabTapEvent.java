package com.calmeto.headline.event;

/**
 * The headline/fun switcher chose a tab: eventId is the tab index. With an empty eventMsg the
 * headline pager moves to that tab; with a message ("repeat") the tab is told it was chosen
 * again.
 */
public class SwitcherTabTapEvent extends BaseEvent {

	public SwitcherTabTapEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

}
