/*
 * Serializable holder for one comment on a post: text, floor number, status, replies, images,
 * creation time, post id and the commenting user.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCComment implements Serializable {
    public String content;
    public String id;
    public long floor_num;
    public int status;
    public List<CBSCReply> replies;
    public String create_time;
    public List<String> images;
    public String post_id;
    public CBSCUser user;

    /**
     * Three flags that start false; as a non-transient field they are serialized with the comment,
     * but toString leaves them out.
     */
    public boolean[] showGif = {false, false, false};

    @Override
    public String toString() {
        return "CBSCComment{" +
                "content='" + content + '\'' +
                ", id='" + id + '\'' +
                ", floor_num=" + floor_num +
                ", status=" + status +
                ", replies=" + replies +
                ", create_time='" + create_time + '\'' +
                ", images=" + images +
                ", post_id='" + post_id + '\'' +
                ", user=" + user +
                '}';
    }
}
