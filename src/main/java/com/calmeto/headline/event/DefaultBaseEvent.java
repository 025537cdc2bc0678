/*
 * BaseEvent built from an id alone; its constructor sets an empty message.
 */
package com.calmeto.headline.event;

/**
 * 发送默认事件
 */
public class DefaultBaseEvent extends BaseEvent {

	public DefaultBaseEvent(int eventId) {
		super(eventId, "");
	}

}
