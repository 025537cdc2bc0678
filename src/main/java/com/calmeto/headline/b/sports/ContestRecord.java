/*
 * One past match record: ids, start time as text, team numbers, scores and cup, with a start-time
 * getter and a toString labelled RecordData.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class ContestRecord implements Serializable {

	/**
	 * Fixed version id; changing it makes previously serialized records fail to load.
	 */
	private static final long serialVersionUID = 3618038038305087159L;
	public long target_id; // 比赛ids
	public String start_time; // 开始的时间
	public long home_team; // 主队编号
	public long away_team; // 客队编号
	public int home_scores; // 主队分数
	public int away_scores; // 客队队分数
	public long cup_id; // 杯赛id
	public String cup_name; // 杯赛名称

	public String getStartTime() {
		return start_time;
	}

	@Override
	public String toString() {
		return "RecordData{" + "target_id=" + target_id + ", start_time='" + start_time + '\'' + ", home_team="
				+ home_team + ", away_team=" + away_team + ", home_scores=" + home_scores + ", away_scores="
				+ away_scores + ", cup_id=" + cup_id + ", cup_name='" + cup_name + '\'' + '}';
	}
}
