/*
 * Holds one group's member list from a GroupUserListMsg. The response type is the code, int params
 * 1 and 2 are the group id and the total member count, string param 1 is the server text, and the
 * user list is kept as received.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto;

import java.io.Serializable;
import java.util.List;

public class FetchGroupMemberResp implements Serializable {
    String msg;
    int code;
    List<GroupUserProto> members;
    int groupId;
    int memberTotalCount;

    public FetchGroupMemberResp(GroupUserListMsg msg) {
        this.code = msg.getResponseType();
        this.groupId = msg.getIntParam1();
        // The total comes from int param 2 and is not derived from the size of the member list.
        this.memberTotalCount = msg.getIntParam2();
        this.msg = msg.getStrParam1();
        this.members = msg.getUserListList();
    }

    public int getGroupId() {
        return groupId;
    }

    public int getMemberTotalCount() {
        return memberTotalCount;
    }

    public List<GroupUserProto> getMembers() {
        return members;
    }

    public String getMsg(){
        // Codes 0, 2, 3 and 4 overwrite msg with fixed text, for example 2 for a failed
        // member-list fetch. For code 1 or any other code, the server's string param is kept and
        // returned.
        if(code == 0){
            msg = "参数错误";
        }
        else if(code == 2){
            msg = "获取成员列表失败";
        }
        else if(code == 3){
            msg = "系统错误";
        }
        else if(code == 4){
            msg = "房间不存在";
        }
        return msg;
    }

    public boolean isSuccess(){
        return code == 1;
    }
}
