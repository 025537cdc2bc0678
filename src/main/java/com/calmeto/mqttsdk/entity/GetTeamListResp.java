/*
 * Turns a GeneralMsgSet into a list of TeamInfo objects, one per contained GeneralMsg, and keeps
 * the response type and the team count taken from int param 1. Type 0 means success, and setters
 * can overwrite each value afterwards.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet;
import com.calmeto.mqttsdk.dao.TeamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTeamListResp implements Serializable {
    private int type;
    private int teamCount;

    public GetTeamListResp(GeneralMsgSet generalMsgSet){
        this.type = generalMsgSet.getResponseType();
        this.teamCount = generalMsgSet.getIntParam1();
        // Entries are added in the order the set holds them; an empty set leaves an empty list
        // rather than null.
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
     * Field initialisers run before the constructor body, so this list exists before the loop
     * fills it, even though it is declared last.
     */
    private List<TeamInfo> teamInfoList = new ArrayList<TeamInfo>();

    public void setType(int type) {
        this.type = type;
    }
}
