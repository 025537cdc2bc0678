/*
 * Builds one TeamInfo per GeneralMsg in a GeneralMsgSet, alongside the response type and the team
 * count from int param 1. Success is type 0. Setters let callers replace the type, the count and
 * the list after construction.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet;
import com.calmeto.mqttsdk.dao.TeamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSomebodyTeamListResp implements Serializable {
    private int type;
    private int teamCount;

    public GetSomebodyTeamListResp(GeneralMsgSet generalMsgSet){
        this.type = generalMsgSet.getResponseType();
        this.teamCount = generalMsgSet.getIntParam1();
        // The list is already there when this loop runs, because Java runs field initialisers
        // before the constructor body, wherever the field is declared.
        for(GeneralMsg msg : generalMsgSet.getGeneralMsgsList()){
            TeamInfo teamInfo = new TeamInfo(msg);
            teamInfoList.add(teamInfo);
        }
    }

    public int getTeamCount() {
        return teamCount;
    }

    public List<TeamInfo> getTeamInfoList() {
        return teamInfoList;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess(){
        return type == 0;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public void setTeamInfoList(List<TeamInfo> teamInfoList) {
        this.teamInfoList = teamInfoList;
    }

    /**
     * Although declared below the methods, this field is initialised before the constructor adds
     * entries; setTeamInfoList replaces the whole list rather than appending to it.
     */
    private List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();

    public void setType(int type) {
        this.type = type;
    }
}
