/*
 * Defines the reply holding stable football contest data. data holds home and away TExtEntity
 * blocks, with formation, lineups and kit colours, plus past fbRecords. CombinedLineup is not
 * filled by the reply; it pairs one home and one away LineupsEntity under a single position.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Description ：稳定信息
 */
public class CBSContestStableInfoFBResp extends NormalResponse {


    /**
     * The constructor sets position, hLineup and aLineup; either lineup may be null because the
     * arguments are stored unchecked.
     */
    public static class CombinedLineup implements Serializable {
        public int position;  // 根据阵型算出来的位置
        public CBSContestStableInfoFBResp.DataEntity.TExtEntity.LineupsEntity hLineup;
        public CBSContestStableInfoFBResp.DataEntity.TExtEntity.LineupsEntity aLineup;
        /**
         * posName is not set by the constructor and stays null until assigned.
         */
        public String posName;
        public CombinedLineup(int position, CBSContestStableInfoFBResp.DataEntity.TExtEntity.LineupsEntity hLineup, CBSContestStableInfoFBResp.DataEntity.TExtEntity.LineupsEntity aLineup) {
            this.position = position;
            this.hLineup = hLineup;
            this.aLineup = aLineup;
        }
    }

    public static class DataEntity implements Serializable {
        /**
         * h_t_ext and a_t_ext share the TExtEntity type, so code reading them can treat home and
         * away the same way.
         */
        public TExtEntity h_t_ext;
        public TExtEntity a_t_ext;
        public List<FbRecordsEntity> fbRecords;

        public static class TExtEntity implements Serializable {

            public String formation;
            /**
             * Each lineup entry has a substitute flag, so starters and substitutes share this one
             * list.
             */
            public List<LineupsEntity> lineups;
            public GoalkeeperTeamColorEntity goalkeeper_team_color;
            public TeamColorEntity team_color;

            public static class LineupsEntity implements Serializable {
                public int shirt_number;
                public int team;
                public String name;
                public int pos;
                public boolean substitute;
            }

            /**
             * GoalkeeperTeamColorEntity and TeamColorEntity declare the same String fields but are
             * separate types and are not interchangeable.
             */
            public static class GoalkeeperTeamColorEntity implements Serializable {
                public String main;
                public String sleeve;
                public String split;
                public String squares;
                public String h_stripes;
                public String v_stripes;
                public String number;
            }

            public static class TeamColorEntity implements Serializable {
                public String main;
                public String sleeve;
                public String split;
                public String squares;
                public String h_stripes;
                public String v_stripes;
                public String number;
            }
        }

        /**
         * Each record stores home_team and away_team as int ids alongside cup_id and cup_name.
         */
        public static class FbRecordsEntity implements Serializable {
            public int home_scores;
            public int away_scores;
            public int win_type;
            public int cup_id;
            public String cup_name;
            public String start_time;
            public int jc_win_type;
            public int home_team;
            public int target_id;
            public int away_team;
        }
    }

    public DataEntity data;

    /**
     * msg is final only inside this constructor; it is passed straight to NormalResponse.
     */
    public CBSContestStableInfoFBResp(int code, final String msg) {
        super(code, msg);
    }
}
