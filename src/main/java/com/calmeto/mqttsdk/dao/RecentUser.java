/*
 * A serializable holder for a recent-chat entry, with a row id, a user id kept as a string and a
 * user-info string. Its fields parallel the UID and USER_INFO columns of RecentUserDao's table.
 */
package com.calmeto.mqttsdk.dao;

import java.io.Serializable;

/**
 * 用于显示最近聊天页面（有群聊，单聊两种方式）
 */
public class RecentUser implements Serializable {

    private Long id;
    private String uid;
    private String userInfo;

    public RecentUser() {
    }

    public RecentUser(Long id) {
        this.id = id;
    }

    /**
     * Stores the three values exactly as given.
     */
    public RecentUser(Long id, String uid, String userInfo) {
        this.id = id;
        this.uid = uid;
        this.userInfo = userInfo;
    }

    public Long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
