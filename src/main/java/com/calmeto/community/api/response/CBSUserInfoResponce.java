/*
 * Holds a user profile view under data: follow counts and relationship_type, the CommunityUserInfo
 * record, betting statistics, and unread counters grouped in msg. The only constructor takes code,
 * message and a CBSUserInfo, passing the first two to NormalResponse. Statistics and msg stay null
 * until filled.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.model.CommunityUserInfo;

import java.io.Serializable;

public class CBSUserInfoResponce extends NormalResponse {

    public CBSUserInfo data;

    public CBSUserInfoResponce(int code, String message, CBSUserInfo data) {
        super(code, message);
        this.data = data;
    }

    public static class CBSUserInfo implements Serializable {

        public int relationship_type;
        public int followed_num;
        public int following_num;

        public CommunityUserInfo user;

        public StatisticsEntity statistics;

        /**
         * Ratios and amounts such as gold, roi, winning and the odds are doubles; every count,
         * including the current and maximum streak counts, is an int.
         */
        public static class StatisticsEntity implements Serializable {
            public int user_id;
            public int rank;
            public double gold;
            public double roi;

            public double winning;
            public int bet_count;
            public int win_count;
            public int draw_count;
            public int loss_count;
            public double win_odds;
            public double loss_odds;

            public int con_win_count;
            public int con_loss_count;
            public int max_con_win_count;
            public int max_con_loss_count;
        }

        public String objectName;

        /**
         * placard : 0
         * follow_num : 0
         * pk_num : 0
         * msg_num : 0
         * notify : 0
         */

        public MsgEntity msg;

        /**
         * Each counter is a plain int defaulting to 0, so an unsent counter and a zero count look
         * the same.
         */
        public static class MsgEntity  implements Serializable{
            public int placard;
            public int follow_num;
            public int pk_num;
            public int msg_num;
            public int notify;
        }
    }
}
