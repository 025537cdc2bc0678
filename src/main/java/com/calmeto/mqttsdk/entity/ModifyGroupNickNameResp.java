/*
 * Holds the result of changing a group nickname, read from a GeneralMsg: the type is the code, int
 * param 1 is the group id and string param 1 is the server text.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class ModifyGroupNickNameResp implements Serializable {
    int code;
    int groupId;
    String msg;
    String errorMsg;

    public ModifyGroupNickNameResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.groupId = msg.getIntParam1();
        this.msg = msg.getStrParam1();
    }

    public String getErrorMsg() {
        // Codes 0, 2, 3, 4 and 9 map to Chinese text, with 2 a plain failure and 9 meaning the
        // user is not in the room; other codes, including success 1, return null.
        if(code == 0){
            errorMsg = "参数错误";
        }
        else if(code == 3){
            errorMsg = "系统错误";
        }
        else if(code == 4){
            errorMsg = "房间不存在";
        }
        else if(code == 9){
            errorMsg = "用户不在该房间中";
        }
        else if(code == 2){
            errorMsg = "失败";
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
        return code == 1;
    }
}
