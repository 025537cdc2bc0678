/*
 * A serializable entry for the recent-chat list. It carries strings such as userInfo, body and
 * appendix, int counters and flags, a sendTime, and a group of team fields for group chats.
 * compareTo orders entries by sendTime, so a list of them can be sorted with the standard
 * collection sort. Every setter stores its value unchecked.
 */
package com.calmeto.mqttsdk.dao;

import java.io.Serializable;

/**
 * 最近用户集合实体类
 */
public class RecentUserExt implements Serializable, Comparable<RecentUserExt> {
    private String userInfo;
    private String appendix;
    private String body;
    /**
     * recentType and the other int fields have no range checks here and default to 0 as Java
     * fields.
     */
    private int recentType;
    private String topicName;
    private String sendMsgState;
    private long sendTime;
    private int unReadCount;
    private String lastSenderInfo;// 最后一条发言人信息
    private int isNeedRemind;
    /**
     * Explicitly starts at 0 unless a setter changes it.
     */
    private int chatDeleteType = 0;

    private int hasAsk;// 是否询问过userInfo

    /**
     * 群聊部分信息.
     */
    private int sonType;// 群聊的分类
    private String teamName;//群聊组队的组队名称
    private String teamAvatar;
    private long teamCreatorId;

    @Override
    public int compareTo(RecentUserExt other) {
        if (this.getSendTime() > other.getSendTime()) {
            return 1;
        } else if (this.getSendTime() < other.getSendTime()) {
            return -1;
        }
        return 0;
    }

    public String getAppendix() {
        return appendix;
    }

    public String getBody() {
        return body;
    }

    public int getChatDeleteType() {
        return chatDeleteType;
    }

    public int getHasAsk() {
        return hasAsk;
    }

    public int getIsNeedRemind() {
        return isNeedRemind;
    }

    public String getLastSenderInfo() {
        return lastSenderInfo;
    }

    public int getRecentType() {
        return recentType;
    }

    public String getSendMsgState() {
        return sendMsgState;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getSonType() {
        return sonType;
    }

    public String getTeamAvatar() {
        return teamAvatar;
    }

    public long getTeamCreatorId() {
        return teamCreatorId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChatDeleteType(int chatDeleteType) {
        this.chatDeleteType = chatDeleteType;
    }

    public void setHasAsk(int hasAsk) {
        this.hasAsk = hasAsk;
    }

    public void setIsNeedRemind(int isNeedRemind) {
        this.isNeedRemind = isNeedRemind;
    }

    public void setLastSenderInfo(String lastSenderInfo) {
        this.lastSenderInfo = lastSenderInfo;
    }

    public void setRecentType(int recentType) {
        this.recentType = recentType;
    }

    public void setSendMsgState(String sendMsgState) {
        this.sendMsgState = sendMsgState;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSonType(int sonType) {
        this.sonType = sonType;
    }

    public void setTeamAvatar(String teamAvatar) {
        this.teamAvatar = teamAvatar;
    }

    public void setTeamCreatorId(long teamCreatorId) {
        this.teamCreatorId = teamCreatorId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
