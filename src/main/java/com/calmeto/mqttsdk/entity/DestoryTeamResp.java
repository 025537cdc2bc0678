/*
 * Wraps the result of a team-destroy request from a GeneralMsg. The type is the result code,
 * string param 1 is the server's own text and int param 1 is the team id.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class DestoryTeamResp implements Serializable {
    String msg;
    String respMsg;
    int teamId;
    int type;

    public DestoryTeamResp(GeneralMsg msg) {
        this.type = msg.getType();
        this.respMsg = msg.getStrParam1();
        this.teamId = msg.getIntParam1();
    }

    public String getMsg() {
        // Only types 0, 3, 6, 7 and 9 have local Chinese text; any other type gives an empty
        // string, and getRespMsg still returns the server text unchanged.
        if(type == 0)
        {
            msg = "成功";
        }
        else if(type == 3)
        {
            msg = "系统错误";
        }
        else  if(type == 6){
            msg = "群组未发现";
        }
        else if(type == 7){
            msg = "参数错误";
        }
        else if(type == 9){
            msg = "没有权限";
        }
        else {
            msg = "";
        }
        return msg;
    }

    public String getRespMsg(){
        return respMsg;
    }

    public boolean isSuccess(){
        // Type 0 is success, which matches the text mapped for 0 above.
        return type == 0;
    }
}
