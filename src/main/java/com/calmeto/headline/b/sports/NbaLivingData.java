/*
 * One live text entry of a contest: text, scores, period, clock, location, event type, team and
 * sequence number, with no getters.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class NbaLivingData implements Serializable {

	public long contest_id; // 比赛编号
	public int phrase_id; // 詞组编号
	/**
	 * The three String fields start as empty strings, not null, so they read as "" until assigned.
	 */
	public String text_content = ""; // 直播文本
	public int home_scores; // 主队分数
	public int away_scores; // 客队分数
	public int period_type; // 阶段类型
	public int period_number; // 阶段编号
	public String clock = ""; // 时间
	public String location = ""; // 位置
	public int event_type; // 事件类型
	public int team; // 团队
	public int sequence; // 比赛中的序列号

	@Override
	public String toString() {
		// Logs label it NBALivingData rather than by the class name.
		return "NBALivingData{" +
				"contest_id=" + contest_id +
				", phrase_id=" + phrase_id +
				", text_content='" + text_content + '\'' +
				", home_scores=" + home_scores +
				", away_scores=" + away_scores +
				", period_type=" + period_type +
				", period_number=" + period_number +
				", clock='" + clock + '\'' +
				", location='" + location + '\'' +
				", event_type=" + event_type +
				", team=" + team +
				", sequence=" + sequence +
				'}';
	}
}
