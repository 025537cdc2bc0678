/*
 * Holds a page of contests under data with startId and number; each ContestsEntity carries title,
 * timing, status, settlement flags and its option_data list. Code and message go to
 * NormalResponse. Entries and options define toString, so printing an entry also prints its
 * options, while the top-level toString prints data only in its default form.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSYYContestListResponse extends NormalResponse {

    public CBSYYContestListResponse(int code, String msg) {
        super(code, msg);
    }

    /**
     * status : 0
     * message : string
     * data : {"number":0,"startId":0,"contests":[{"id":0,"title":"","images":"","text":"","cup_id":0,"cup_name":"","create_time":"","start_time":"","end_time":"","status":0,"total":0,"option_data":[{"index":0,"name":"","roi":0,"count":0}],"winner":0,"settle":true,"is_longbi":false,"hide_flag":false}]}
     */
    public DataEntity data;

    /**
     * DataEntity has no toString, so data shows as class name and hash, or null.
     */
    @Override public String toString() {
        return "CBSYYContestListResponse{" +
                "data=" + data +
                '}';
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
        public long startId;
        /**
         * startId is a long, while each contest id is an int.
         */
        public int number;
        public List<ContestsEntity> contests;

        public static class ContestsEntity {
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
             * Lists the fields in declaration order except total; the title, images, text,
             * cup_name and time strings are wrapped in single quotes, and option_data prints
             * through the list's toString, which calls each OptionDataEntity.toString. A null
             * string or list prints as null.
             */
            @Override public String toString() {
                return "ContestsEntity{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", text='" + text + '\'' +
                        ", cup_id=" + cup_id +
                        ", cup_name='" + cup_name + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", start_time='" + start_time + '\'' +
                        ", end_time='" + end_time + '\'' +
                        ", status=" + status +
                        ", winner=" + winner +
                        ", settle=" + settle +
                        ", is_longbi=" + is_longbi +
                        ", hide_flag=" + hide_flag +
                        ", option_data=" + option_data +
                        '}';
            }

            public static class OptionDataEntity {
                public int index;
                public String name;
                public double roi;
                public int count;

                /**
                 * For example, index 1, name A, roi 2.5 and count 3 print as
                 * OptionDataEntity{index=1, name='A', roi=2.5, count=3}.
                 */
                @Override public String toString() {
                    return "OptionDataEntity{" +
                            "index=" + index +
                            ", name='" + name + '\'' +
                            ", roi=" + roi +
                            ", count=" + count +
                            '}';
                }
            }
        }
    }
}
