/*
 * Wraps a member-list response set: the response type and intParam1 are copied as they are, and
 * each contained message becomes a MemberInfo through MemberInfo.getNewMemberInfo, in arrival
 * order. The setters can replace any field afterwards.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet;
import com.calmeto.mqttsdk.dao.MemberInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamMemberListResp implements Serializable {

	private int count;
	private int type;
	private List<MemberInfo> memberInfoList = new ArrayList<MemberInfo>();

	public TeamMemberListResp(GeneralMsgSet generalMsgSet) {
		type = generalMsgSet.getResponseType();
		// The count is taken from the server's parameter, not from memberInfoList.size(), so the
		// two can differ.
		count = generalMsgSet.getIntParam1();
		List<GeneralMsg> list = generalMsgSet.getGeneralMsgsList();
		for (GeneralMsg generalMsg : list) {
			MemberInfo info = MemberInfo.getNewMemberInfo(generalMsg);
			memberInfoList.add(info);
		}
	}

	public int getCount() {
		return count;
	}

	public List<MemberInfo> getMemberInfoList() {
		return memberInfoList;
	}

	public int getType() {
		return type;
	}

	/**
	 * Success is only a response type of exactly 0; any other value counts as failure.
	 */
	public boolean isSuccess() {
		return type == 0 ;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMemberInfoList(List<MemberInfo> memberInfoList) {
		this.memberInfoList = memberInfoList;
	}

	public void setType(int type) {
		this.type = type;
	}

}
