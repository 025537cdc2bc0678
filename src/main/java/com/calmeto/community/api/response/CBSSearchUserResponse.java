/*
 * Holds a page of users under data with startId and limit; each user carries ids, name, head,
 * status flags and relationship_type. Code and message go to NormalResponse, and both nested types
 * are Serializable.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSSearchUserResponse extends NormalResponse{

    public CBSSearchUserResponse(int code, String msg) {
        super(code, msg);
    }

    /**
     * startId : 0
     * limit : 0
     * users : [{"long_no":0,"user_id":0,"name":"","head":"","accountType":0,"online":true,"gender":0,"status":0,"relationship_type":0}]
     */

    public DataEntity data;

    public static class DataEntity implements Serializable{
        public int startId;
        public int limit;
        /**
         * long_no : 0
         * user_id : 0
         * name :
         * head :
         * accountType : 0
         * online : true
         * gender : 0
         * status : 0
         * relationship_type : 0
         */

        public List<UsersEntity> users;

        public static class UsersEntity  implements Serializable{
            /**
             * long_no and user_id are int here, unlike the long ids used in other responses of
             * this package.
             */
            public int long_no;
            public int user_id;
            public String name;
            /**
             * namePinyin is not among the payload keys listed above and stays null unless
             * assigned.
             */
            public String namePinyin;
            public String head;
            public int accountType;
            public boolean online;
            public int gender;
            public int status;

            public int relationship_type;
        }
    }
}
