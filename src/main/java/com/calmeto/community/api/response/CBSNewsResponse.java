/*
 * Reply for the news list page: a list of banners and a list of content entries.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.io.Serializable;
import java.util.List;

public class CBSNewsResponse extends NormalResponse {

    public DataEntity data;

    public CBSNewsResponse(int statusCode, String msg) {
        super(statusCode, msg);
    }

    /**
     * DataEntity is not Serializable, although both of its nested types are.
     */
    public static class DataEntity {

        public List<BannersEntity> banners;
        public List<ContentsEntity> contents;

        public static class BannersEntity implements Serializable{
            public int id;
            public int type;
            public String title;
            public String link;
            public String image;
            public int tab_channel;
            public int sort;
            public String create_time;
            public boolean video_flag;
            public String editor;
        }

        /**
         * Its fields are a subset of CBSNewsDetailResponse.DataEntity with the same names, but the
         * two types are unrelated, so values have to be copied field by field.
         */
        public static class ContentsEntity implements Serializable{

            public int id;
            public int content_type;
            public String title;
            public String source_link;
            public int label;
            public String update_time;
            public int status;
            public int image_type;

            public String text;
            public String editor;
            public String image;
            /**
             * No empty-string default here, so it is null when not assigned.
             */
            public String create_time;
            public int user_id;

        }
    }
}
