/*
 * Defines the reply for contest teams. data gives a count, an objectName and a list of
 * ContestEntity entries, and each entry carries both teams as nested objects alongside their
 * numeric ids.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Description ：竞猜球队返回
 */
public class CBSContestResponse extends NormalResponse {
    public DataEntity data;
    public CBSContestResponse(int resultCode, String resultMsg, DataEntity data) {
        super(resultCode, resultMsg);
        this.data=data;
    }

    public static class DataEntity implements Serializable {

        public int number;
        public String objectName;
        public List<ContestEntity> contests;
        public static class ContestEntity implements Serializable {
            /**
             * TYPE_FB (0) and TYPE_BB (1) are static but not final.
             */
            public static int TYPE_FB = 0; // 足球
            public static int TYPE_BB = 1; // 篮球
            public int odds_type;
            public long contest_id;
            public int status;
            public int contest_type;
            public int level;
            public int cup_id;
            public String cup_name;
            public int home_team;
            public HTEntity h_t;
            public ATEntity a_t;
            public int away_team;
            public int home_scores;
            public int away_scores;
            public String start_time;
            /**
             * The fields marked bb through target_id sit beside the common ones. start_time_long
             * is a long and start_time is a String, so both forms of the time can be carried
             * together.
             */
            public long start_time_long; //bb
            public int bet_count; //bb
            public int settle; // bb
            public int target_id; //bb
            public boolean longbi; //longbi
            public boolean belong_five;  //belong_five
            /**
             * objectName also appears one level up in DataEntity. The two fields are independent.
             */
            public String objectName;

            /**
             * HTEntity and ATEntity have the same fields but are distinct classes, so one cannot
             * be assigned where the other is expected.
             */
            public static class HTEntity implements Serializable{
                /**
                 * t_id : 61
                 * name : 罗达约
                 */

                public String logo;
                public int t_id;
                public String name;
            }

            public static class ATEntity implements Serializable {
                /**
                 * t_id : 127
                 * name : 威斯马尔
                 */

                public String logo;
                public int t_id;
                public String name;
            }
        }
    }
}
