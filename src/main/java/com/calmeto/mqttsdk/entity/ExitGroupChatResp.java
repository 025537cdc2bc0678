/*
 * Holds the result of leaving a group chat, read from a GeneralMsg: the type is the code, string
 * param 1 is the text, int param 1 is the group id and long param 1 is the user id.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class ExitGroupChatResp implements Serializable {
    long userId;
    String msg;
    int groupId;
    int code;

    public ExitGroupChatResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.msg = msg.getStrParam1();
        this.groupId = msg.getIntParam1();
        this.userId = msg.getLongParam1();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMsg() {
        // Known failure codes replace msg with local Chinese text, for example 10, meaning the
        // owner cannot leave. For success code 1 or any unlisted code, the server text stored by
        // the constructor is returned instead. A replacement stays in the field after the call.
        if(code == 0) {
            msg = "参数错误";
        } else if(code == 2) {
            msg = "退出房间失败";
        } else if(code == 3) {
            msg = "系统错误";
        } else if(code == 4) {
            msg = "房间不存在";
        } else if(code == 9) {
            msg = "不在该房间中";
        } else if(code == 10) {
            msg = "房主不能退出房间";
        }
        return msg;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
