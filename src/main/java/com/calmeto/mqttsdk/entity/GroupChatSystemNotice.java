/*
 * Carries a group chat system notice read from a GeneralMsg: the type, int param 1 as group id,
 * string param 1 as text and long param 1 as user id, all exposed read-only.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class GroupChatSystemNotice implements Serializable {
    int type;
    int groupId;
    String msg;
    long userId;

    public GroupChatSystemNotice(GeneralMsg msg) {
        // The type is kept as a raw number; this class does not map it to text or to success.
        this.type = msg.getType();
        this.groupId = msg.getIntParam1();
        this.msg = msg.getStrParam1();
        this.userId = msg.getLongParam1();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }
}
