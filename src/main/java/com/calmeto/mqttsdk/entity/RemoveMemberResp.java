/*
 * Holds the result of removing a member, read from a GeneralMsg: the type is the code, string
 * param 1 is the server text and int param 1 is the group id.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class RemoveMemberResp implements Serializable {
    String msg;
    int groupId;
    int code;

    public RemoveMemberResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.msg = msg.getStrParam1();
        this.groupId = msg.getIntParam1();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMsg() {
        // Failure codes 0, 2, 3, 4, 5 and 9 replace msg with Chinese text, where 9 means the
        // removed user is not in the room; for other codes, the server's string param 1 is
        // returned.
        if (code == 0) {
            msg = "参数错误";
        } else if (code == 2) {
            msg = "踢人失败";
        }
        else if(code == 3){
            msg = "系统错误";
        }
        else if(code == 4){
            msg = "房间不存在";
        }
        else if(code == 5){
            msg = "没有权限";
        }
        else if(code == 9){
            msg = "被踢用户不在该房间中";
        }
        return msg;
    }

    public boolean isSuccess(){
        return code == 1;
    }
}
