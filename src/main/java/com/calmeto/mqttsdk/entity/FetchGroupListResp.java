/*
 * Wraps a GroupListMsg reply to a group-list request, keeping the response type as the code, the
 * count and the list of GroupInfoProto entries.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg;

import java.io.Serializable;
import java.util.List;

public class FetchGroupListResp implements Serializable {
    int code;
    int count;
    List<GroupInfoProto> mGroupInfoProtoList;

    public FetchGroupListResp(GroupListMsg msg) {
        this.code = msg.getResponseType();
        // The count is the figure the server sent; this class never compares it with the list
        // size.
        this.count = msg.getCount();
        this.mGroupInfoProtoList = msg.getGroupList();
    }

    public int getCount() {
        return count;
    }

    public List<GroupInfoProto> getGroupInfoProtoList() {
        return mGroupInfoProtoList;
    }

    public String getMsg() {
        // Only codes 0 (bad parameters) and 3 (system error) have text; success code 1 and every
        // other code return null.
        String msg = null;
        if(code == 0){
            msg = "参数错误";
        }
        else if(code == 3){
            msg = "系统错误";
        }
        return msg;
    }

    public boolean isSuccess(){
        return code == 1;
    }
}
