/*
 * Holds a ranking page under data: a top-level rank, head and name beside paging values and a list
 * of ranked entries. Each entry carries betting tallies, gold amounts and odds, plus a nested user
 * record. Code and message go to NormalResponse. Every nested type is Serializable, so the whole
 * data tree can be written with Java serialization provided the list implementation is too.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSRankResponse extends NormalResponse{
    public CBSRankResponse(int code, String msg) {
        super(code, msg);
    }

    public DataEntity data;

    public static class DataEntity implements Serializable{
        /**
         * startId : 0
         * day : 0
         * limit : 0
         * year : 0
         * rank : 0
         * head :
         * name :
         * ranks : [{"user_id":0,"rank":0,"user":{"user_id":0,"name":"","gender":0,"accountType":0,"head":"","long_no":0,"online":true,"status":0,"create_time":""},"final_gold":0,"winning":0,"fund":0,"bet_count":0,"win_count":0,"draw_count":0,"loss_count":0,"win_odds":0,"loss_odds":0}]
         */

        public int startId;
        public int day;
        /**
         * user_id is not among the keys in the sample above; it stays 0 unless the payload
         * supplies it.
         */
        public long user_id;
        public int limit;
        public int year;
        /**
         * These top-level rank, head and name values sit beside the list, apart from the rank and
         * user held inside each RanksEntity.
         */
        public int rank;
        public String head;
        public String name;
        public List<RanksEntity> ranks;

        public static class RanksEntity implements Serializable{
            /**
             * user_id : 2
             * rank : 15
             * winning : 1000
             * roi : 100
             * bet_count : 40
             * win_count : 13
             * draw_count : 2
             * loss_count : 4
             * win_odds : 0.71
             * loss_odds : 0.29
             * fund : 0
             * final_gold : 0
             * bet_gold : 0
             * win_gold : 0
             * loss_gold : 0
             */
            public boolean longbi;
            public long user_id;
            public int rank;
            /**
             * winning, roi, the odds and every gold amount are doubles, while the four counts are
             * ints, so fractional values such as the sample odds 0.71 and 0.29 keep their
             * decimals.
             */
            public double winning;
            public UserEntity user;
            public double roi;
            public int bet_count;
            public int win_count;
            public int draw_count;
            public int loss_count;
            public double win_odds;
            public double loss_odds;
            public double fund;
            public double final_gold;
            public double bet_gold;
            public double win_gold;
            public double loss_gold;

            public static class UserEntity implements Serializable{
                /**
                 * user_id : 522
                 * name :
                 * head :
                 * accountType : 0
                 * long_no : 522
                 * online : false
                 * create_time : 2015-03-30 13:22:10
                 * gender : 1
                 * status : 0
                 */

                public long user_id;
                public String name;
                public String head;
                public int accountType;
                /**
                 * long_no is a long, as user_id is; in the sample both are 522.
                 */
                public long long_no;
                public boolean online;
                public String create_time;
                public int gender;
                public int status;
            }
        }
    }
}
