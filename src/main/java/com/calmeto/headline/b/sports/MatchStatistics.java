/*
 * One timed match event: time, team, type code, the player involved and the scores, with getters
 * for all but time; logs label it StatisticsData.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

/**
 * 比赛统计
 */
public class MatchStatistics implements Serializable {

	private static final long serialVersionUID = -171383121256057897L;
	public int time; // 时间
	public int team; // 团队
	public int type; // 类型
	public StatPlayerEntity player; // 球员
	/**
	 * Both scores start at -1 rather than 0, so an event whose scores were never assigned can be
	 * told apart from a real 0 score.
	 */
	public int home_scores = -1; // 分数
	public int away_scores = -1; // 分数


	public int getTeam() {
		return team;
	}

	public int getType() {
		return type;
	}

	public StatPlayerEntity getPlayer() {
		return player;
	}

	public int getHomeScores() {
		return home_scores;
	}

	public int getAwayScores() {
		return away_scores;
	}

	@Override
	public String toString() {
		return "StatisticsData{" +
				"time=" + time +
				", team=" + team +
				", type=" + type +
				", player=" + player +
				", home_scores=" + home_scores +
				", away_scores=" + away_scores +
				'}';
	}
}
