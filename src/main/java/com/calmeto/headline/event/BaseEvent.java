/*
 * Serializable base event holding a public integer id and message; subclasses pass both through
 * its constructor, and toString prints them.
 */
package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * 基础事件模型，其他事件模型继承此类
 */
@SuppressWarnings("serial")
public class BaseEvent implements Serializable {
	
	public int eventId;
	public String eventMsg;
	
	public BaseEvent(int eventId, String eventMsg){
		this.eventId = eventId;
		this.eventMsg = eventMsg;
	}
	
	@Override
	public String toString() {
		return "BaseEvent{" +
                "eventId=" + eventId +
                ", eventMsg='" + eventMsg + '\'' +
                '}';
	}
}
