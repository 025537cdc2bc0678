/*
 * Per-match team statistics held as ten int counters with no getters; toString lists them all in
 * declaration order.
 */
package com.calmeto.headline.b.sports;

import java.io.Serializable;

public class MatchResultData implements Serializable {

	/**
	 * Changing this breaks loading of earlier serialized copies.
	 */
	private static final long serialVersionUID = 4860102191900668578L;

	/**
	 * Stored as an int, so any fractional share is not represented.
	 */
	public int ball_possession; // 控球率
	public int shots_on_goal;
	public int shots_off_goal;
	public int free_kicks;
	public int corner_kicks;
	public int offsides;
	public int throw_ins;
	public int goalkeeper_saves;
	public int goal_kicks;
	public int fouls; // 犯规

	@Override
	public String toString() {
		return "MatchResultData{" +
				"ball_possession=" + ball_possession +
				", shots_on_goal=" + shots_on_goal +
				", shots_off_goal=" + shots_off_goal +
				", free_kicks=" + free_kicks +
				", corner_kicks=" + corner_kicks +
				", offsides=" + offsides +
				", throw_ins=" + throw_ins +
				", goalkeeper_saves=" + goalkeeper_saves +
				", goal_kicks=" + goal_kicks +
				", fouls=" + fouls +
				'}';
	}
}
