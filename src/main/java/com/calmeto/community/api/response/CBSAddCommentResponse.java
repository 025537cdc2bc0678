/*
 * Defines the reply to adding a comment. The code and message go to NormalResponse, and data,
 * which the constructor never sets, holds the single comment record.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

/**
 * 评论
 */
public class CBSAddCommentResponse extends  NormalResponse {

    public CBSAddCommentResponse( int code, String msg) {
        super(code, msg);
    }

    /**
     * DataEntity does not implement Serializable, unlike most of the DataEntity classes beside it
     * in this package.
     */
    public static class DataEntity {
        public long comm_userid;
        public String content;
        public long content_id;
        public String create_time;
        public String re_content;
        public String re_user;
        public String re_user_avatar;
        public String user_avatar;
        public String user_name;
        public long id;

    }

    public DataEntity data;
}
