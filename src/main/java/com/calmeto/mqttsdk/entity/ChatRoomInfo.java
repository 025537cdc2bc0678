/*
 * Holds one chat room's details, copied from a protobuf GeneralMsg when the object is built, and
 * exposes them through getters. The room status drives two results: isNormal treats status zero as
 * normal, and getErrorMsg looks the status up in ChatRoomMsgSendStatus.crmss. Apart from errorMsg,
 * which each getErrorMsg call overwrites, the fields are set only in the constructor.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.mqttsdk.utils.ErrorMsgHandler.ChatRoomMsgSendStatus;

import java.io.Serializable;

public class ChatRoomInfo implements Serializable{
    private int roomId;
    private int roomLable;
    private int roomSort;
    private int roomStatus;
    private int roomLoginMember;
    private int roomAnonymousMember;
    private long roomCreateTime;
    private String roomName;
    private String roomDesc;
    private String errorMsg;

    /**
     * Maps the message's generic slots in a fixed order: int params 1 to 6 become id, lable, sort,
     * status, logged-in count and anonymous count; long param 1 becomes the creation time; string
     * params 1 and 2 become the name and the description.
     */
    public ChatRoomInfo(GeneralMsg msg) {
        this.roomId = msg.getIntParam1();
        this.roomLable = msg.getIntParam2();
        this.roomSort = msg.getIntParam3();
        this.roomStatus = msg.getIntParam4();
        this.roomLoginMember = msg.getIntParam5();
        this.roomAnonymousMember = msg.getIntParam6();
        this.roomCreateTime = msg.getLongParam1();
        this.roomName = msg.getStrParam1();
        this.roomDesc = msg.getStrParam2();
    }

    public String getErrorMsg() {
        // Looks the text up again on every call using the current roomStatus, so the field only
        // mirrors the most recent lookup; for a status the map lacks, the result is whatever
        // crmss.get returns for that key.
        errorMsg = ChatRoomMsgSendStatus.crmss.get(roomStatus);
        return errorMsg;
    }

    public int getRoomAnonymousMember() {

        return roomAnonymousMember;
    }

    public long getRoomCreateTime() {
        return roomCreateTime;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRoomLable() {
        return roomLable;
    }

    public int getRoomLoginMember() {
        return roomLoginMember;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomSort() {
        return roomSort;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public int getTotalMember(){
        // Adds the two counts; for example, 12 logged-in plus 30 anonymous members gives 42.
        return roomAnonymousMember + roomLoginMember;
    }

    public boolean isNormal() {
        // Only status 0 counts as normal; for any other status, getErrorMsg gives the matching
        // text.
        return  roomStatus == 0;
    }

    @Override
    public String toString() {
        return "ChatRoomInfo{" +
                "roomId=" + roomId +
                ", roomLable=" + roomLable +
                ", roomSort=" + roomSort +
                ", roomStatus=" + roomStatus +
                ", roomLoginMember=" + roomLoginMember +
                ", roomAnonymousMember=" + roomAnonymousMember +
                ", roomCreateTime=" + roomCreateTime +
                ", roomName='" + roomName + '\'' +
                ", roomDesc='" + roomDesc + '\'' +
                '}';
    }
}
