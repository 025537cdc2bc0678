/*
 * Defines the reply for contest comments. data holds a list of CommentsEntity records, and
 * toString at each level prints the level below, so one call on the response dumps every comment.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */
public class CBSContestCommentResponse extends NormalResponse {


    /**
     * Stores the given DataEntity reference as data without copying it.
     */
    public CBSContestCommentResponse(int resultCode, String resultMsg, DataEntity data) {
        super(resultCode, resultMsg);
        this.data = data;
    }

    /**
     * Prints only data, which in turn prints its comments list. A null at any level shows as null.
     */
    @Override
    public String toString() {
        return "CBSContestCommentResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * comments : []
     */
    public static class DataEntity implements Serializable{
        @Override
        public String toString() {
            return "DataEntity{" +
                    "comments=" + comments +
                    '}';
        }

        /**
         * List.toString calls each CommentsEntity.toString and joins the results inside square
         * brackets.
         */
        public List<CommentsEntity> comments;

        /**
         * id : 4
         * contest_id : 3674526543
         * user_id : 62
         * content : dnei
         * create_time : 2015-08-12 12:53:49
         * client : 1.0.0(1);Android(6.0)
         */

        public static class CommentsEntity implements Serializable{
            @Override
            public String toString() {
                return "CommentsEntity{" +
                        "id=" + id +
                        ", contest_id=" + contest_id +
                        ", user_id=" + user_id +
                        ", user_avatar='" + user_avatar + '\'' +
                        ", user_name='" + user_name + '\'' +
                        ", content='" + content + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", ipaddress='" + ipaddress + '\'' +
                        ", client='" + client + '\'' +
                        '}';
            }

            public int id;
            /**
             * A long is needed here: the sample contest_id 3674526543 is larger than the int
             * maximum of 2147483647.
             */
            public long contest_id;
            public long user_id;
            public String user_avatar;
            public String user_name;
            public String content;
            public String create_time;
            public String ipaddress;
            public String client;
        }
    }

    public DataEntity data;
}
