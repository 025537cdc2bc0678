/*
 * Holds the detail of a contest between two users: a left and a right user record, their support
 * counts, play type, status, result, gold won and an id, plus an odds record. The odds record
 * nests two odds sets with matching fields, the contest itself with two team records, and two
 * lists of counts. All nested types are plain field holders with no methods, and data stays null
 * until assigned.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSFriendPKDetailResponse extends NormalResponse{

    public DataEntity data;

    public CBSFriendPKDetailResponse(int returnCode, String returnMessage) {
        super(returnCode, returnMessage);
    }

    public static class DataEntity {
        public OddsEntity odds;
        public double home;
        public double draw;
        public double away;
        public UserLeftEntity userLeft;
        public UserRightEntity userRight;
        public int lSupport;
        public int rSupport;
        public int playType;
        public int status;
        public int pkResult;
        public double winGold;
        public long pId;
        public boolean longbi;

        public static class OddsEntity {
            public JcEntity jc;
            public OpEntity op;
            public ContestEntity contest;
            public int status;
            public int gold;
            /**
             * These are lists of Integer, so the elements are boxed and a null element fails when
             * unboxed to int.
             */
            public List<Integer> jc_count;
            public List<Integer> op_count;

            /**
             * JcEntity and OpEntity carry the same fields in a different order, and a field added
             * to one does not appear in the other.
             */
            public static class JcEntity {
                public int odds_id;
                public long contest_id;
                public double home_roi;
                public double away_roi;
                public double draw_roi;
                public double init_home_roi;
                public double init_away_roi;
                public double handicap;
                public int company;
                public boolean lock_flag;
                public boolean close_flag;
                public double init_draw_roi;
            }

            public static class OpEntity {
                public int odds_id;
                public long contest_id;
                public double home_roi;
                public double away_roi;
                public int company;
                public boolean lock_flag;
                public boolean close_flag;
                public double draw_roi;
                public double init_home_roi;
                public double init_away_roi;
                public double init_draw_roi;
            }

            public static class ContestEntity {
                /**
                 * contest_id is a long, as in the two odds sets, while target_id, cup_id and the
                 * team ids are ints.
                 */
                public long contest_id;
                public int home_team;
                public int away_team;
                public String start_time;
                public int level;
                public int home_scores;
                public int away_scores;
                public int status;
                public int ext_flag;
                public int cup_id;
                public String cup_name;
                public String create_time;
                public int odds_type;
                public String open_time;
                public int target_id;
                public int contest_type;
                public boolean belong_five;
                public String color;
                public int bet_count;
                public int settle_statu;
                public int settle;
                public boolean longbi;
                public HTEntity h_t;
                public ATEntity a_t;

                /**
                 * HTEntity and ATEntity have identical fields but are separate types, so code
                 * cannot pass one where the other is expected.
                 */
                public static class HTEntity {
                    public int t_id;
                    public String name;
                    public String logo;
                }

                public static class ATEntity {
                    public int t_id;
                    public String name;
                    public String logo;
                }
            }
        }

        /**
         * user_id and long_no are ints here, while the follows and group responses hold them as
         * longs, so values beyond the int range cannot be held.
         */
        public static class UserLeftEntity {
            public int user_id;
            public int long_no;
            public String name;
            public String head;
            public int status;
            public int gender;
            public String aboutme;
            public int accountType;
            public boolean online;
        }

        /**
         * Mirrors UserLeftEntity field for field, yet the two types are not interchangeable.
         */
        public static class UserRightEntity {
            public int user_id;
            public int long_no;
            public String name;
            public String head;
            public int status;
            public int gender;
            public String aboutme;
            public int accountType;
            public boolean online;
        }
    }
}
