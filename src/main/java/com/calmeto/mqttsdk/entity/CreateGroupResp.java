/*
 * Reads the outcome of a group-creation request from a GeneralMsg: the message type is the result
 * code, string param 1 is the server text and int param 1 is the new group id.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class CreateGroupResp implements Serializable {
    int code;
    String msg;
    long groupId;

    public CreateGroupResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.msg = msg.getStrParam1();
        this.groupId = msg.getIntParam1();
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess(){
        // Only code 1 is success; 0 and every other code count as failure.
        return code == 1;
    }
}
