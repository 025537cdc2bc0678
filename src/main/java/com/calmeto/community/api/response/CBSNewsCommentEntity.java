/*
 * A single comment record, used as the list element in CBSNewsCommentsResponse. It is not a reply
 * type itself but plain Serializable data.
 */
package com.calmeto.community.api.response;

import java.io.Serializable;

public class CBSNewsCommentEntity implements Serializable{

    public int account_id;
    /**
     * account_id and account are kept apart, and the same goes for reply_account and
     * replies_account, so nothing here checks that the id matches the nested record.
     */
    public AccountEntity account;

    public int reply_account;
    public RepliesAccountEntity replies_account;

    public int board_id;
    public int con_type;
    public int comment_id;
    /**
     * parent_id, root_id and reply_id are ints that read as 0 when unset, so an absent link cannot
     * be told apart from an id of 0.
     */
    public int parent_id;

    public String content;
    public String create_time;

    public int root_id;
    public int reply_id;
    public int current_board_id;

    public int num;
    public int type;
    public String source;
    public int pos;
    public int status;
    public String ipaddress;
    /**
     * Coordinates are doubles that read as 0.0 when missing.
     */
    public double lng;
    public double lat;
    public String app_url;
    public String cited_content;

    public static class AccountEntity implements Serializable {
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

    }

    /**
     * Declares the same fields as AccountEntity but is a separate type.
     */
    public static class RepliesAccountEntity implements Serializable {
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
    }
}
