/*
 * Defines the reply for a contest's odds. data combines the odds records jc and op, the user's
 * bets on each in jc_bets and op_bets, the contest itself and a gold balance. Each bet list sits
 * in a wrapper object under the same key, as the sample op_bets : {"op_bets":[]} shows.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

/**
 *比赛赔率
 */
public class CBSContestOddsNewResponse extends NormalResponse {
    /**
     * The data argument is stored directly as the data field.
     */
    public CBSContestOddsNewResponse(int resultCode, String resultMsg, DataEntity data) {
        super(resultCode, resultMsg);
        this.data = data;
    }

    public DataEntity data;

    /**
     * jc_bets : []
     * op_bets : {"op_bets":[]}
     * status : 1
     * jc : {"odds_id":38,"home_roi":0,"away_roi":0,"lock_flag":true,"contest_id":2244115248,"close_flag":true,"draw_roi":0,"init_home_roi":0,"init_draw_roi":0,"handicap":0,"init_away_roi":0,"init_handicap":0}
     * op : {"odds_id":292993,"contest_id":2245000809,"com_name":"易胜博","home_roi":2.08,"away_roi":1.8,"lock_flag":false,"close_flag":false,"draw_roi":3.05,"init_home_roi":2.34,"init_draw_roi":3.05,"init_away_roi":1.62,"id":25}
     * gold : 16000
     */

    public static class DataEntity implements Serializable{
        /**
         * jc_bets is a wrapper object, so its list is reached as data.jc_bets.jc_bets. This field
         * or the list inside it may be null when the payload omits it.
         */
        public JcBetsEntity jc_bets;
        public OpBetsEntity op_bets;
        public int status;
        public JcEntity jc;
        public OpEntity op;
        /**
         * This reuses the ContestEntity type from CBSContestResponse, so any change to that class
         * also changes this reply's shape.
         */
        public CBSContestResponse.DataEntity.ContestEntity contest;
        /**
         * gold is a double, so the sample value 16000 is held exactly, but fractional amounts may
         * not be.
         */
        public double gold;

        /**
         * jc_bets : []
         */

        public static class JcBetsEntity implements Serializable {
            /**
             * Holds the records for the jc side. The wrapper's toString prints this list through
             * JcBetEntity.toString.
             */
            public List<JcBetEntity> jc_bets;

            /**
             * b_id : 2
             * draw_roi : 4.15
             * support : 0
             * status : 0
             * away_roi : 1.33
             * bet : 100
             * home_roi : 1.7
             * contest_id : 3675267886
             * create_time : 2015-09-01 20:57:00
             * back : 170
             * handicap : -0.6
             * user_id : 160
             */

            public static class JcBetEntity implements Serializable{
                public int b_id;
                /**
                 * The rate fields are floats, so a value such as 1.7 is stored only approximately.
                 */
                public float draw_roi;
                public int support;
                public int status;
                public float away_roi;
                /**
                 * In the sample above, back 170 equals bet 100 times home_roi 1.7. Recomputed in
                 * float arithmetic, that product may differ slightly from 170.
                 */
                public float bet;
                public float home_roi;
                /**
                 * Lists all twelve fields, including those declared below this method.
                 */
                @Override
                public String toString() {
                    return "JcBetEntity{" +
                            "b_id=" + b_id +
                            ", draw_roi=" + draw_roi +
                            ", support=" + support +
                            ", status=" + status +
                            ", away_roi=" + away_roi +
                            ", bet=" + bet +
                            ", home_roi=" + home_roi +
                            ", contest_id=" + contest_id +
                            ", create_time='" + create_time + '\'' +
                            ", back=" + back +
                            ", handicap=" + handicap +
                            ", user_id=" + user_id +
                            '}';
                }

                public long contest_id;
                public String create_time;
                public float back;
                /**
                 * handicap is a float, so negative fractions like the sample's -0.6 fit.
                 */
                public float handicap;
                public int user_id;
            }

            @Override
            public String toString() {
                return "JcBetsEntity{" +
                        "jc_bets=" + jc_bets +
                        '}';
            }
        }

        /**
         * op_bets : []
         */

        public static class OpBetsEntity implements Serializable{
            @Override
            public String toString() {
                return "OpBetsEntity{" +
                        "op_bets=" + op_bets +
                        '}';
            }

            /**
             * Holds the records for the op side. Unlike JcBetEntity, OpBetEntity has a company
             * field but no handicap.
             */
            public List<OpBetEntity> op_bets;

            /**
             * b_id : 51
             * draw_roi : 0
             * support : 0
             * status : 0
             * away_roi : 0
             * company : 25
             * bet : 20
             * home_roi : 0
             * contest_id : 3000000014
             * create_time : 2016-07-04 10:28:14
             * back : 0
             * user_id : 253
             */

            public static class OpBetEntity implements Serializable{
                @Override
                public String toString() {
                    return "OpBetEntity{" +
                            "b_id=" + b_id +
                            ", draw_roi=" + draw_roi +
                            ", support=" + support +
                            ", status=" + status +
                            ", away_roi=" + away_roi +
                            ", company=" + company +
                            ", bet=" + bet +
                            ", home_roi=" + home_roi +
                            ", contest_id=" + contest_id +
                            ", create_time='" + create_time + '\'' +
                            ", back=" + back +
                            ", user_id=" + user_id +
                            '}';
                }

                public int b_id;
                public float draw_roi;
                public int support;
                public int status;
                public float away_roi;
                /**
                 * company is an int; in the sample it is 25.
                 */
                public int company;
                public float bet;
                public float home_roi;
                public long contest_id;
                public String create_time;
                public float back;
                public int user_id;
            }
        }


        /**
         * Holds the jc odds for one contest. Each rate appears as a pair: a current field such as
         * home_roi and an init_ field such as init_home_roi.
         */
        public static class JcEntity implements Serializable{
            /**
             * odds_id : 38
             * home_roi : 0
             * away_roi : 0
             * lock_flag : true
             * contest_id : 2244115248
             * close_flag : true
             * draw_roi : 0
             * init_home_roi : 0
             * init_draw_roi : 0
             * handicap : 0
             * init_away_roi : 0
             * init_handicap : 0
             */
            public int odds_id;
            public float home_roi;
            public float away_roi;
            /**
             * lock_flag and close_flag are separate booleans, so all four combinations can occur;
             * the sample has both set true.
             */
            public boolean lock_flag;
            public long contest_id;
            public boolean close_flag;
            public float draw_roi;
            public float init_home_roi;
            public float init_draw_roi;
            public float handicap;
            public float init_away_roi;
            public float init_handicap;
        }

        /**
         * Holds the op odds, with the same paired rates as JcEntity but without handicap fields.
         * In the sample, init_home_roi 2.34 differs from home_roi 2.08.
         */
        public static class OpEntity implements Serializable{
            /**
             * odds_id : 292993
             * contest_id : 2245000809
             * com_name : 易胜博
             * home_roi : 2.08
             * away_roi : 1.8
             * lock_flag : false
             * close_flag : false
             * draw_roi : 3.05
             * init_home_roi : 2.34
             * init_draw_roi : 3.05
             * init_away_roi : 1.62
             * id : 25
             */
            public int odds_id;
            public long contest_id;
            /**
             * company is read as an int.
             */
            public int company;
            public float home_roi;
            public float away_roi;
            public boolean lock_flag;
            public boolean close_flag;
            public float draw_roi;
            public float init_home_roi;
            public float init_draw_roi;
            public float init_away_roi;
        }
    }
}
