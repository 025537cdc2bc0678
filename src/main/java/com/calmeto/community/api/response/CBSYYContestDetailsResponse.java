/*
 * Holds one contest, a gold amount and a list of bets under data; code and message go to
 * NormalResponse. The contest holds its option_data entries, each with an index, name, roi and
 * count, and each bet refers to a contest through contest_id. None of the nested types is
 * Serializable, and none defines toString.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSYYContestDetailsResponse extends NormalResponse {

    /**
     * status : 0
     * message : string
     * data : {"contest":{"id":0,"title":"","images":"","text":"","cup_id":0,"cup_name":"","create_time":"","start_time":"","end_time":"","status":0,"total":0,"option_data":[{"index":0,"name":"","roi":0,"count":0}],"winner":0,"settle":true,"is_longbi":false,"hide_flag":false},"gold":0,"bets":[{"id":0,"contest_id":0,"user_id":0,"content_id":0,"support":0,"bet":0,"back":0,"is_longbi":false,"status":0,"create_time":"","yy_roi":0}]}
     */

    public DataEntity data;

    public CBSYYContestDetailsResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        /**
         * id : 0
         * title :
         * images :
         * text :
         * cup_id : 0
         * cup_name :
         * create_time :
         * start_time :
         * end_time :
         * status : 0
         * total : 0
         * option_data : [{"index":0,"name":"","roi":0,"count":0}]
         * winner : 0
         * settle : true
         * is_longbi : false
         * hide_flag : false
         */

        public ContestEntity contest;
        /**
         * gold is a double, while bet and back in each BetsEntity are ints.
         */
        public double gold;
        /**
         * id : 0
         * contest_id : 0
         * user_id : 0
         * content_id : 0
         * support : 0
         * bet : 0
         * back : 0
         * is_longbi : false
         * status : 0
         * create_time :
         * yy_roi : 0
         */

        public List<BetsEntity> bets;

        public static class ContestEntity {
            public int id;
            public String title;
            public String images;
            public String text;
            public int cup_id;
            public String cup_name;
            public String create_time;
            public String start_time;
            public String end_time;
            public int status;
            public int total;
            /**
             * winner, settle, is_longbi and hide_flag keep 0 and false when the payload leaves
             * them out.
             */
            public int winner;
            public boolean settle;
            public boolean is_longbi;
            public boolean hide_flag;
            /**
             * index : 0
             * name :
             * roi : 0
             * count : 0
             */

            public List<OptionDataEntity> option_data;

            /**
             * Has the same four fields as the contest list response's OptionDataEntity, but no
             * toString of its own.
             */
            public static class OptionDataEntity {
                public int index;
                public String name;
                public double roi;
                public int count;
            }
        }

        /**
         * bet and back are ints and yy_roi is a double; support is an int here, while the mine
         * list's contest entry holds support as a String.
         */
        public static class BetsEntity {
            public int id;
            public int contest_id;
            public int user_id;
            public int content_id;
            public int support;
            public int bet;
            public int back;
            public boolean is_longbi;
            public int status;
            public String create_time;
            public double yy_roi;
        }
    }
}
