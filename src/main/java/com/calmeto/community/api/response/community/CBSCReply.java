/*
 * Serializable holder for one reply under a comment: content, id, the comment id, status, creation
 * time, and both the replying user and the user replied to.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;

public class CBSCReply implements Serializable {
    public String content;
    public String id;
    public String comment_id;
    public CBSCUser to_user;
    public int status;
    public String create_time;
    public CBSCUser user;

    @Override
    public String toString() {
        // to_user is printed under the label toUser; the other fields keep their names.
        return "CBSCReply{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", comment_id='" + comment_id + '\'' +
                ", toUser=" + to_user +
                ", status=" + status +
                ", create_time='" + create_time + '\'' +
                ", user=" + user +
                '}';
    }
}
