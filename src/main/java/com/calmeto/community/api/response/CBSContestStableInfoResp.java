/*
 * Defines the older reply for stable contest data: past records plus home and away lineups as
 * separate lists.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

/**
 * Description ：旧的稳定数据
 */
public class CBSContestStableInfoResp extends NormalResponse {

    /**
     * None of these classes implements Serializable, so Java serialization of this reply throws
     * NotSerializableException.
     */
    public static class DataEntity {

        public static class LineupsEntity {
            public int team;
            /**
             * player_id is a String here, while shirt_number and pos are ints.
             */
            public String player_id;
            public String name;
            public int shirt_number;
            public int pos;
            public int status;

            /**
             * first_name and last_name sit beside name and are separate fields; nothing here
             * derives one from the others.
             */
            public String first_name;
            public String last_name;
        }

        public static class RecordsEntity {
            public int target_id;
            public String start_time;
            public int cup_id;
            public String cup_name;
            public int home_team;
            public int away_team;
            public int home_scores;
            public int away_scores;
            public int win_type;
            public int jc_win_type;

        }

        public List<RecordsEntity> records;
        public List<LineupsEntity> home_lineups;
        public List<LineupsEntity> away_lineups;
    }

    public DataEntity data;

    public CBSContestStableInfoResp(int code, String msg) {
        super(code, msg);
    }
}
