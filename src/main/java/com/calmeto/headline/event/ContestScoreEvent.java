/*
 * BaseEvent subtype with public id, content and scores fields that the constructor leaves null;
 * its toString prints only these three, not the base fields.
 */
package com.calmeto.headline.event;

import java.util.HashMap;

/**
 * 比赛比分更新事件
 */
public class ContestScoreEvent extends BaseEvent {

	public String id; // 赛事id

	public String content;

	public HashMap<String, String[]> scores; // 比分数据

	public ContestScoreEvent(int eventId, String eventMsg) {
		super(eventId, eventMsg);
	}

	@Override
	public String toString() {
		return "ContestScoreEvent{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", scores=" + scores +
                '}';
	}
}
