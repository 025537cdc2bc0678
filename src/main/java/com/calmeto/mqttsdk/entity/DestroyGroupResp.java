/*
 * Holds the result of destroying a group, read from a GeneralMsg: the type is the code, int param
 * 1 is the group id and string param 1 is the server text.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class DestroyGroupResp implements Serializable {
    int code;
    int groupId;
    String msg;
    public DestroyGroupResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.groupId = msg.getIntParam1();
        this.msg = msg.getStrParam1();
    }

    public String getErrorMsg() {
        // Starts as null, so codes without an entry, including success code 1, return null. The
        // mapped codes are 0 for bad parameters, 3 for a system error, 4 for a missing room and 5
        // for no permission.
        String errorMsg = null;
        if (code == 4) {
            errorMsg = "房间不存在";
        } else if (code == 0) {
            errorMsg = "参数错误";
        } else if (code == 3) {
            errorMsg = "系统错误";
        } else if (code == 5) {
            errorMsg = "没有权限";
        }
        return errorMsg;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess(){
        // Only code 1 is success.
        return code == 1;
    }
}
