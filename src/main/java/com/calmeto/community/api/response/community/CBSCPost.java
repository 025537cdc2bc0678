/*
 * Serializable holder for one post: title, content, description, images, author, community, like
 * and comment lists and counts, flags and times, plus three named int constants.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCPost implements Serializable {
    public int status;
    public CBSCCommunity community;
    public int type;
    public String id;
    public String content;
    public CBSCUser author;
    public String title;
    public String description;
    /**
     * Likes appear three ways: likes holds users, like_num a count and liked a flag; nothing in
     * this class keeps them in step.
     */
    public List<CBSCUser> likes;
    public String create_time;
    public int comment_num;
    public boolean hot;
    public List<String> images;
    public int like_num;
    public List<CBSCComment> comments;
    public String comment_time;
    public boolean liked;

    /**
     * Three flags that start false and are not printed by toString; CBSCComment has the same array
     * under the name showGif.
     */
    public boolean[] showGifs = {false, false, false};

    @Override
    public String toString() {
        // Nests the community, author, likes and comments, and prints liked inside quotes as if it
        // were a string although it is a boolean.
        return "CBSCPost{" +
                "status=" + status +
                ", community=" + community +
                ", type=" + type +
                ", id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", author=" + author +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", likes=" + likes +
                ", create_time='" + create_time + '\'' +
                ", comment_num=" + comment_num +
                ", hot=" + hot +
                ", images=" + images +
                ", like_num=" + like_num +
                ", comments=" + comments +
                ", comment_time='" + comment_time + '\'' +
                ", liked='" + liked + '\'' +
                '}';
    }

    /**
     * Values 0, 1 and 2 that type can be compared against; nothing in this class checks that type
     * holds one of them.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TOP = 1;
    public static final int TYPE_GOOD = 2;
}
