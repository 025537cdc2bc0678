/*
 * Holds one notice record under data: title, content, link data and type, image list, timestamps,
 * flags and a count; code and message go to NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSSystemMsgDetailResponse extends NormalResponse {

    /**
     * status : 0
     * message :
     * data : {"templet_id":0,"link_data":"","link_type":0,"title":"","content":"","create_time":""}
     */

    public DataEntity data;

    public CBSSystemMsgDetailResponse(int code, String msg) {
        super(code, msg);
    }

    public static class DataEntity implements Serializable{
        /**
         * templet_id : 0
         * link_data :
         * link_type : 0
         * title :
         * content :
         * create_time :
         */

        public long templet_id;
        public String link_data;
        public int link_type;
        public String title;
        public String content;
        /**
         * text_images, disable_flag, end_time, read_flag and placard_count go beyond the keys
         * sampled above and keep their defaults, null, false or 0, when absent.
         */
        public List<String> text_images;
        public boolean disable_flag;
        public String end_time;
        public String create_time;
        public boolean read_flag;
        public int placard_count;
    }
}
