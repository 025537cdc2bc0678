/*
 * Carries one page of notifications under data, with limit and startId beside a list of notify
 * entries, while the status code and message from the constructor go to NormalResponse. Field
 * names match the payload keys sketched in the comments below. DataEntity and its entries are
 * Serializable, so a filled page can be written with Java serialization.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSNotifyResponse extends NormalResponse {
    public DataEntity data;

    public CBSNotifyResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity implements Serializable{
        /**
         * limit : 0
         * startId : 0
         * notifies : [{"user_id":0,"ref_id":0,"target_id":0,"type":0,"template":"","read_flag":false,"create_time":""}]
         */

        public int limit;
        public int startId;
        public List<NotifiesEntity> notifies;

        public static class NotifiesEntity  implements Serializable{
            /**
             * user_id : 0
             * ref_id : 0
             * target_id : 0
             * type : 0
             * template :
             * read_flag : false
             * create_time :
             */

            public int user_id;
            /**
             * ref_id is a long, while the other ids are int, so it can hold values past the int
             * limit of about 2.1 billion.
             */
            public long ref_id;
            public int target_id;
            public int type;
            public String template;
            public boolean read_flag;
            public String create_time;
        }
    }
}
