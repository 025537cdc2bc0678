/*
 * Defines the reply holding changing basketball contest data. It has one team statistics block and
 * one player statistics list per side, plus home and away lineups. None of the classes is
 * Serializable, and the shooting figures come as separate made and attempted counts.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

/**
 * Description ：BBUnStable返回数据
 */
public class CBSContestUnStableInfoBBResp extends NormalResponse {

    public static class DataEntity {

        public static class LineupsEntity {
            public int team;
            public String player_id;
            public String name;
            public int pos;
            /**
             * Basketball lineups use jersey_number where the football classes use shirt_number.
             */
            public int jersey_number;
            public int status;
        }

        /**
         * Team and player statistics repeat the same counter fields. Player statistics add
         * play_time and points; team statistics add seg_scores.
         */
        public static class TeamStatisticsEntity {
            public int contest_id;
            public int team;
            public int assists;
            public int steals;
            public int blocks;
            public int turnovers;
            public int offensive_rebounds;
            public int defensive_rebounds;
            public int personal_fouls;
            public int tech_fouls;
            /**
             * The made and attempted counts are ints, so a rate computed as made / att in int
             * arithmetic truncates (5 / 10 gives 0) and throws ArithmeticException when att is 0.
             */
            public int two_point_made;
            public int two_point_att;
            public int three_point_made;
            public int three_point_att;
            public int free_throw_made;
            public int free_throw_att;
            /**
             * Each SegScoresEntity gives the score for one period, identified by period_number and
             * period_type.
             */
            public List<SegScoresEntity> seg_scores;

            public static class SegScoresEntity {
                public int period_number;
                public int period_type;
                public int score;
            }
        }

        public static class PlayerStatisticsEntity {
            public int contest_id;
            public String player_id;
            public int team;
            public int play_time;
            public int points;
            public int assists;
            public int steals;
            public int blocks;
            public int turnovers;
            public int offensive_rebounds;
            public int defensive_rebounds;
            public int personal_fouls;
            public int tech_fouls;
            public int two_point_made;
            public int two_point_att;
            public int three_point_made;
            public int three_point_att;
            public int free_throw_made;
            public int free_throw_att;
        }

        /**
         * The h_ and a_ fields are filled independently; either side may be null when the payload
         * leaves it out.
         */
        public TeamStatisticsEntity h_team_statistics;
        public List<PlayerStatisticsEntity> h_player_statistics;
        public TeamStatisticsEntity a_team_statistics;
        public List<PlayerStatisticsEntity> a_player_statistics;
        public List<LineupsEntity> home_lineups;
        public List<LineupsEntity> away_lineups;
    }

    public DataEntity data;

    public CBSContestUnStableInfoBBResp(int code, String msg) {
        super(code, msg);
    }
}
