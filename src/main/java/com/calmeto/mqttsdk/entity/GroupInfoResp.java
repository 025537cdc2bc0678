/*
 * Plain holder for a group-info reply that the caller assembles from a response type, a count and
 * a list of GroupInfoProto entries. No protobuf message is parsed here, and there is no success
 * check or message mapping.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto;

import java.io.Serializable;
import java.util.List;

public class GroupInfoResp implements Serializable{
    int responseType;
    int count;
    List<GroupInfoProto> mGroupInfoProtos;

    public GroupInfoResp(int responseType, int count, List<GroupInfoProto> mGroupInfoProtos) {
        this.responseType = responseType;
        this.count = count;
        this.mGroupInfoProtos = mGroupInfoProtos;
    }

    public int getCount() {
        return count;
    }

    public List<GroupInfoProto> getGroupInfoProto() {
        return mGroupInfoProtos;
    }

    public int getResponseType() {
        return responseType;
    }

    @Override
    public String toString() {
        // Prints the list through its own toString, so the output grows with the number of
        // entries.
        return "GroupInfoResp{" +
                "responseType=" + responseType +
                ", count=" + count +
                ", mGroupInfoProto=" + mGroupInfoProtos +
                '}';
    }
}
