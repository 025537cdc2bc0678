/*
 * Holds the result of a group grant request, read from a GeneralMsg: the type is the code, int
 * param 1 is the group id and string param 1 is the server text.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class GroupGrantResp implements Serializable {
    int code;
    int groupId;
    String msg;
    String errorMsg;

    public GroupGrantResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.groupId = msg.getIntParam1();
        this.msg = msg.getStrParam1();
    }

    public String getErrorMsg() {
        // Maps failure codes 0, 3, 4, 5 and 9 to Chinese text, where 9 means the target user is
        // not in the room. Because the code never changes, every other code, including success 1,
        // returns null.
        if(code == 0){
            errorMsg = "参数错误";
        }
        else if(code == 3){
            errorMsg = "系统错误";
        }
        else if(code == 4){
            errorMsg = "房间不存在";
        }
        else if(code == 5){
            errorMsg = "没有权限";
        }
        else if(code == 9){
            errorMsg = "被转让用户不在该房间中";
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
