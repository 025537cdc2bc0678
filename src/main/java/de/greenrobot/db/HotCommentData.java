/*
 * Holds one hot comment: a nullable Long id, the commenter's name and avatar strings, the comment
 * text, a Long create_time, and the re_user/re_content pair. Every field is public and is also
 * exposed through a getter and setter, and any of them may be null.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Hot comment of a news item, entity of table HOT_COMMENT_DATA. create_time is in milliseconds;
 * re_user/re_content name the comment replied to, if any.
 */
public class HotCommentData implements Serializable {

    public Long id;
    public String user_name;
    public String user_avatar;
    public String content;
    /**
     * This is a Long, not a String like the time fields of the other entities here, so code
     * reading it must handle null before unboxing.
     */
    public Long create_time;
    public String re_user;
    public String re_content;

    public HotCommentData() {
    }

    public HotCommentData(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field order, id first and re_content last, and the constructor stores them
     * without checks.
     */
    public HotCommentData(Long id, String user_name, String user_avatar, String content, Long create_time, String re_user, String re_content) {
        this.id = id;
        this.user_name = user_name;
        this.user_avatar = user_avatar;
        this.content = content;
        this.create_time = create_time;
        this.re_user = re_user;
        this.re_content = re_content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public String getRe_user() {
        return re_user;
    }

    public void setRe_user(String re_user) {
        this.re_user = re_user;
    }

    public String getRe_content() {
        return re_content;
    }

    public void setRe_content(String re_content) {
        this.re_content = re_content;
    }
}
