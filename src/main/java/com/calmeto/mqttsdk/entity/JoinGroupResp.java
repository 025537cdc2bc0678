/*
 * Holds the result of a join-group request, read from a GeneralMsg: the type is the code, string
 * param 1 is the server text and int param 1 is the group id.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class JoinGroupResp implements Serializable {
    int code;
    String msg;
    int groupId;

    public JoinGroupResp(GeneralMsg msg) {
        this.code = msg.getType();
        this.msg = msg.getStrParam1();
        this.groupId = msg.getIntParam1();
    }

    public String getMsg() {
        // An unlisted code, including success 1, sets msg to null and discards the server text.
        // Among the mapped codes, 12 means the user was kicked by the owner and may not rejoin for
        // one minute, and 8 means the user is already in a room.
        if(code == 0){
            msg = "参数错误";
        }
        else if(code == 7){
            msg = "房间已满";
        }
        else if(code == 2){
            msg = "加入失败";
        }
        else if(code == 4){
            msg = "房间不存在";
        }
        else if(code == 3){
            msg = "系统错误";
        }
        else if(code == 6){
            msg = "密码错误";
        }
        else if(code == 12){
            msg = "被房主踢出，一分钟内禁止加入房间";
        }
        else if(code == 8){
              msg = "已经在一个房间内";
        }
        else {
            msg = null;
        }
        return msg;
    }

    public boolean isSuccess(){
        // Only code 1 is success.
        return code == 1;
    }
}
