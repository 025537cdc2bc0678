/*
 * Reads a team-creation result code from int param 1 of a GeneralMsg and turns it into fixed
 * Chinese text when getMsg is called.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class CreateTeamResp implements Serializable {
    String msg;
    int  code;

    public CreateTeamResp(GeneralMsg msg) {
        // Only the code is read from the message; msg stays unset until getMsg assigns it.
        this.code = msg.getIntParam1();
    }

    public String getMsg() {
        // Codes 0 to 7 each map to fixed text, with 0 meaning success and 7 meaning a user may
        // create only one group; any other code yields an empty string, never null.
        if(code == 0){
            msg = "成功";
        }
        else if( code == 1){
            msg = "创建人与登录用户不匹配";
        }
        else if(code == 2){
            msg = "组名不允许为空";
        }
        else if(code == 3){
            msg = "组头像不允许为空";
        }
        else if(code == 4){
            msg = "组公告不允许为空";
        }
        else if(code == 5){
            msg = "创建人信息不全";
        }
        else  if(code == 6){
            msg = "服务器异常";
        }
        else if(code == 7){
            msg = "一个用户只能创建一个群";
        }
        else {
            msg = "";
        }
        return msg;
    }

    public boolean isSuccess(){
        // Here success is code 0, unlike the group responses, which use 1.
        return code == 0;
    }

}
