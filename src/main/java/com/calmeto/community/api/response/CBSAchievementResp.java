/*
 * Defines the reply for an achievement list. NormalResponse takes the code and message, and data
 * splits Achievement records into the gained and not_gained lists.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

public class CBSAchievementResp extends NormalResponse {

    public static class DataEntity{
        public List<Achievement> gained;
        public List<Achievement> not_gained;
        /**
         * Achievement implements Serializable but DataEntity does not, so a single Achievement can
         * go through Java serialization while the whole DataEntity cannot.
         */
        public static class Achievement implements Serializable {
            public int achieve_id;
            public String achieve_name;
            public String slogan;
            public String achieve_time;
            public String achieve_explain;
            public String achieve_img;
        }
    }

    public DataEntity data;



    public CBSAchievementResp(int code, String msg) {
        super(code, msg);
    }
}
