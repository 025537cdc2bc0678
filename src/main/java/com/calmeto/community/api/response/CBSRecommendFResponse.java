/*
 * Holds a list of user_stars entries under data, each pairing display counters, a rank and a
 * factor with an embedded user record; code and message go to NormalResponse. None of these nested
 * types is Serializable, unlike several other responses in this package.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.util.List;

public class CBSRecommendFResponse extends NormalResponse {

    /**
     * user_stars : [{"id":0,"user_id":0,"user":{"user_id":0,"name":"","gender":0,"accountType":0,"head":"","long_no":0,"online":true,"status":0,"create_time":""},"show_num":0,"hit_num":0,"winning":0,"rank":0,"factor":0,"create_time":""}]
     */
    public DataEntity data;

    public CBSRecommendFResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity {
        /**
         * id : 0
         * user_id : 0
         * user : {"user_id":0,"name":"","gender":0,"accountType":0,"head":"","long_no":0,"online":true,"status":0,"create_time":""}
         * show_num : 0
         * hit_num : 0
         * winning : 0
         * rank : 0
         * factor : 0
         * create_time :
         */
        public List<UserStarsEntity> user_stars;

        public static class UserStarsEntity {
            public long id;
            public long user_id;
            public UserEntity user;
            public int show_num;
            public int hit_num;
            /**
             * winning is a double, while show_num, hit_num, rank and factor are ints.
             */
            public double winning;
            public int rank;
            /**
             * hide_flag and objectName are not in the sample keys above; they keep false and null
             * unless filled.
             */
            public boolean hide_flag;
            public int factor;
            public String create_time;
            public String objectName;

            public static class UserEntity {
                /**
                 * user_id and long_no are longs here, matching the long ids on the star entry
                 * itself.
                 */
                public long user_id;
                public String name;
                public int gender;
                public int accountType;
                public String head;
                public long long_no;
                public boolean online;
                public int status;
                public String create_time;
            }
        }
    }
}
