/*
 * Holds a list of notice entries under data with number and limit. Each PlacardTempletsEntity
 * carries the same fields as CBSSystemMsgDetailResponse's data except text_images. Code and
 * message go to NormalResponse, and both nested types are Serializable.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSSystemMsgResponse extends NormalResponse {

    /**
     * status : 0
     * message :
     * data : {"number":0,"limit":0,"placard_templets":[{"templet_id":0,"link_data":"","link_type":0,"title":"","content":"","create_time":""}]}
     */

    public DataEntity data;

    public CBSSystemMsgResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity implements  Serializable{
        /**
         * number : 0
         * limit : 0
         * placard_templets : [{"templet_id":0,"link_data":"","link_type":0,"title":"","content":"","create_time":""}]
         */
        public int number;
        public int limit;
        /**
         * templet_id : 0
         * link_data :
         * link_type : 0
         * title :
         * content :
         * create_time :
         */

        public List<PlacardTempletsEntity> placard_templets;

        public static class PlacardTempletsEntity implements  Serializable{
            public long templet_id;
            public String link_data;
            public int link_type;
            public String title;
            public String content;
            /**
             * disable_flag, end_time, read_flag and placard_count are not in the sample entry
             * above; when absent the booleans stay false, the string null and the count 0.
             */
            public boolean disable_flag;
            public String end_time;
            public boolean read_flag;
            public String create_time;
            public int placard_count;
        }
    }
}
