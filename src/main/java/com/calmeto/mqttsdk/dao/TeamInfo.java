/*
 * Holds one team's details as a Serializable value. It is filled either through setters, as
 * TeamInfoDao does when it reads rows, or from a GeneralMsg through setInfo. setInfo maps the
 * message's numbered int, string and long params onto fields in a fixed order and rebuilds the
 * member list from the nested messages. isNeedRemind, isRecent and unReadMsgCount are never
 * touched by setInfo, so they keep their defaults on a new object or their earlier values on a
 * reused one.
 */
package com.calmeto.mqttsdk.dao;

import com.calmeto.im.core.common.protobuf.pb.MessageProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamInfo implements Serializable {

    int teamId;
    int currentCount;
    int limitCount;
    int vip_type;
    int canAnonymous;
    int isMember;

    String teamName;
    String teamAvatar;
    String notice;
    String creatorName;

    long creatorUId;
    long createTime;
    /**
     * setInfo does not set this field, so a TeamInfo built from a message keeps 1 until a setter
     * or a database read changes it.
     */
    int isNeedRemind = 1;   // 是否需要提醒，默认为1
    /**
     * Starts at 1 and, like isNeedRemind, changes only through its setter, since setInfo does not
     * assign it.
     */
    int isRecent=1;
    /**
     * Starts at 0 and is not assigned by setInfo, so a team built from a message starts with no
     * unread count.
     */
    int unReadMsgCount=0;   //未读消息数量

     /**
      * Null after the no-arg constructor until setList or setInfo runs.
      */
     List<MemberInfo> mList;

    public int getCanAnonymous() {
        return canAnonymous;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getCreatorUId() {
        return creatorUId;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsNeedRemind() {
        return isNeedRemind;
    }

    public int getIsRecent() {
        return isRecent;
    }

    public int getLimitCount() {
        return limitCount;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller affect this object;
     * it may be null.
     */
    public List<MemberInfo> getList() {
        return mList;
    }

    public String getNotice() {
        return notice;
    }

    public String getTeamAvatar() {
        return teamAvatar;
    }


    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getUnReadMsgCount() {
        return unReadMsgCount;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setCanAnonymous(int canAnonymous) {
        this.canAnonymous = canAnonymous;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorUId(long creatorUId) {
        this.creatorUId = creatorUId;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setIsNeedRemind(int isNeedRemind) {
        this.isNeedRemind = isNeedRemind;
    }

    public void setIsRecent(int isRecent) {
        this.isRecent = isRecent;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setList(List<MemberInfo> list) {
        mList = list;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTeamAvatar(String teamAvatar) {
        this.teamAvatar = teamAvatar;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setUnReadMsgCount(int unReadMsgCount) {
        this.unReadMsgCount = unReadMsgCount;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * Leaves every field at its default and mList null; the caller must fill it through setters.
     */
    public TeamInfo() {
    }

    /**
     * Equivalent to calling the no-arg constructor and then setInfo with the same message.
     */
    public TeamInfo(MessageProto.GeneralMsg message) {
        setInfo(message);
    }

    /**
     * Mapping: intParam1–6 go to team id, current count, limit count, vip type, canAnonymous and
     * isMember; strParam1–4 go to name, avatar, notice and creator name; longParam1–2 go to
     * creator uid and create time. Changing the message layout means changing this mapping.
     */
    public void setInfo(MessageProto.GeneralMsg message) {
        setTeamId(message.getIntParam1());
        setCurrentCount(message.getIntParam2());
        setLimitCount(message.getIntParam3());
        setVip_type(message.getIntParam4());
        setCanAnonymous(message.getIntParam5());
        setIsMember(message.getIntParam6());

        setTeamName(message.getStrParam1());
        setTeamAvatar(message.getStrParam2());
        setNotice(message.getStrParam3());
        setCreatorName(message.getStrParam4());

        setCreatorUId(message.getLongParam1());
        setCreateTime(message.getLongParam2());

        // A fresh list replaces any earlier one, so calling setInfo again does not add to the old
        // members. A message with no nested entries gives an empty, non-null list.
        mList = new ArrayList<MemberInfo>();
        List<MessageProto.GeneralMsg> list = message.getGeneralMsgsList();
        for (MessageProto.GeneralMsg item : list) {
            MemberInfo newMemberInfo = MemberInfo.getNewMemberInfo(item);
            mList.add(newMemberInfo);
        }
    }
}
