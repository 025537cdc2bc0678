/*
 * Holds a response whose data carries two statistics blocks of the same shape and a list of
 * events. Each event holds two scores, a team, a type, a time and an optional player record with a
 * name and a substitute flag.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSContestUnStableInfoFBResp extends NormalResponse{
	/**
	 * Stays null after construction, because the constructor only passes the code and message on
	 * to NormalResponse.
	 */
	public DataEntity data;

	public CBSContestUnStableInfoFBResp(int returnCode, String returnMessage) {
		super(returnCode, returnMessage);
	}

	public static class DataEntity {
		public StatisticsEntity h_statistics;
		public StatisticsEntity a_statistics;
		public List<EventsEntity> events;

		public static class StatisticsEntity {
			public int ball_possession;
			public int corner_kicks;
			public int offsides;
			public int free_kicks;
			public int shots_on_goal;
			public int shots_off_goal;
			public int fouls;
			public int goalkeeper_saves;
			public int throw_ins;
			public int goal_kicks;
		}

		public static class EventsEntity {
			public int away_scores;
			public int team;
			public int home_scores;
			public PlayerEntity player;
			public int type;
			public int time;

			public static class PlayerEntity {
				public String name;
				public boolean substitute;
			}
		}
	}
}
