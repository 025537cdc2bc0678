/*
 * Match statistics payload holding MatchResultData for h_statistics and a_statistics and a list of
 * MatchStatistics events, all printed by toString. The serialVersionUID is fixed, so the
 * serialized form stays compatible.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.b.sports.MatchResultData;
import com.calmeto.headline.b.sports.MatchStatistics;

import java.io.Serializable;
import java.util.List;

public class StatisticsEntity implements Serializable {

	private static final long serialVersionUID = 5559727629703848890L;

	EventStatisticsResponse outer;

	public MatchResultData h_statistics;

	public MatchResultData a_statistics;

	public List<MatchStatistics> events;

	@Override
	public String toString() {
		return "StatisticsEntity{" +
				"h_statistics=" + h_statistics +
				", a_statistics=" + a_statistics +
				", events=" + events +
				'}';
	}
}
