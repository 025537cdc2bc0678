/*
 * Serializable holder for one message between users: its content and images, sender and receiver,
 * the community, a type and status, the ids of its source, target and post, the target's content
 * and a creation time.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCMessage implements Serializable {
    public String content;
    public String id;
    public String target_content;
    public int status;
    public String source_id;
    public String create_time;
    public CBSCUser from_user;
    public CBSCCommunity community;
    public List<String> images;
    public CBSCUser to_user;
    /**
     * type and status are plain ints with no named values in this class, so both default to 0 when
     * unset.
     */
    public int type;
    public String target_id;
    public String post_id;

    @Override
    public String toString() {
        return "CBSCMessage{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", target_content='" + target_content + '\'' +
                ", status=" + status +
                ", source_id='" + source_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", from_user=" + from_user +
                ", community=" + community +
                ", images=" + images +
                ", to_user=" + to_user +
                ", type=" + type +
                ", target_id='" + target_id + '\'' +
                ", post_id='" + post_id + '\'' +
                '}';
    }
}
