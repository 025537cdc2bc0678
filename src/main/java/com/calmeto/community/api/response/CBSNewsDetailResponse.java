/*
 * Reply for a single news item. Its DataEntity holds the article fields, a list of hot comments
 * and the author. It and its nested types implement Serializable.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import java.io.Serializable;
import java.util.List;

public class CBSNewsDetailResponse  extends NormalResponse{
    public CBSNewsDetailResponse(int statusCode, String msg) {
        super(statusCode, msg);
    }

    public DataEntity data;

    public static class DataEntity implements Serializable {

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
        public String text_content;
        public String image;
        /**
         * Starts as an empty string rather than null, so it still reads as empty when the reply
         * omits it; the same field in CBSNewsResponse has no initializer.
         */
        public String create_time = "";
        public int user_id;
        public List<String> text_images;
        public long dashboard_id;
        public int dashboard_type;
        /**
         * Held as a long alongside dashboard_id and dashboard_type.
         */
        public long dashboard_data;
        /**
         * These flat comment records carry names and avatar text directly, unlike the nested
         * account objects of CBSNewsCommentEntity.
         */
        public List<CommentEntity> hot_comments;
        public UserEntity user;

        /**
         * Has the same fields as CBSNewsCommentEntity.AccountEntity plus avatarsId and status, but
         * it is a separate type.
         */
        public static class UserEntity implements Serializable {
            public int accountId;
            public String objectName;
            public String name;
            public int block;
            public boolean online;
            public int accountType;
            public String namePinyin;
            public String photoPath;
            public int longNO;
            public int relationship;
            public int avatarsId;
            public int status;
        }

        public static class CommentEntity implements Serializable{
            public String user_name;
            public String create_time;
            public String re_user;
            public String content;
            public String source;
            public String re_content;
            public String user_avatar;
            public int content_id;

        }
    }

}
