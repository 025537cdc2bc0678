/*
 * A team activity record built from a protobuf GeneralMsg by copying the message's generic int,
 * string and long parameters into named fields. The message constructor delegates to setDynamic,
 * and setters let callers fill or change fields afterwards. setCreatorName and
 * setCreatorAvatarPath write the same sendName and sendAvatar fields as the plain setters.
 */
package com.calmeto.mqttsdk.dao;

import com.calmeto.im.core.common.protobuf.pb.MessageProto;

import java.io.Serializable;

/**
 * 组队动态实体类
 */
public class TeamDynamic implements Serializable {

    private String describe;

    private int operateJoin;

    private long receiveUid;

    private String sendAvatar;

    private String sendName;

    private long sendTime;

    private long sendUid;

    private int state;

    private String teamAvatar;

    private int teamId;

    private String teamName;

    private int type; // 消息的子类型.

    public TeamDynamic() {
    }

    /**
     * Equivalent to the no-argument constructor followed by setDynamic.
     */
    public TeamDynamic(MessageProto.GeneralMsg dynamic) {
        setDynamic(dynamic);
    }

    public String getDescribe() {
        return describe;
    }

    public int getOperateJoin() {
        return operateJoin;
    }

    public long getReceiveUid() {
        return receiveUid;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public String getSendName() {
        return sendName;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getSendUid() {
        return sendUid;
    }

    public int getState() {
        return state;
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

    public int getType() {
        return type;
    }

    public void setCreatorAvatarPath(String creatorAvatarPath) {
        sendAvatar = creatorAvatarPath;
    }

    public void setCreatorName(String creatorName) {
        sendName = creatorName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Uses a fixed mapping. Int params 1 to 3 become teamId, type and state. String params 1 to 5
     * become teamName, teamAvatar, sendName, sendAvatar and describe. Long params 1 to 3 become
     * sendUid, receiveUid and sendTime. The method is package-private, so only this package can
     * reload an instance from a message.
     */
    void setDynamic(MessageProto.GeneralMsg dynamic) {
        teamId = dynamic.getIntParam1();
        type = dynamic.getIntParam2();
        state = dynamic.getIntParam3();

        teamName = dynamic.getStrParam1();
        teamAvatar = dynamic.getStrParam2();
        sendName = dynamic.getStrParam3();
        sendAvatar = dynamic.getStrParam4();
        describe = dynamic.getStrParam5();

        sendUid = dynamic.getLongParam1();
        receiveUid = dynamic.getLongParam2();
        sendTime = dynamic.getLongParam3();

        // Each load resets operateJoin to 0, because the message supplies no value for it.
        operateJoin = 0;
    }

    public void setOperateJoin(int operateJoin) {
        this.operateJoin = operateJoin;
    }

    public void setReceiveUid(long receiveUid) {
        this.receiveUid = receiveUid;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendUid(long sendUid) {
        this.sendUid = sendUid;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setType(int type) {
        this.type = type;
    }

}
