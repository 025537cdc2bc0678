/*
 * Holds the reply to a team operation: the result code from the message type, the team id and the
 * server text. The topic number passed in by the caller is what the is*Resp predicates compare
 * against fixed values to tell which request this reply answers.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class TeamOperateResp implements Serializable {

	int type;
	int teamId;
	String msg;
	int topic;

	/**
	 * The topic is not read from the message; the caller supplies it, and each predicate is only
	 * as correct as that value.
	 */
	public TeamOperateResp(GeneralMsg generalMsg, int topic) {
		type = generalMsg.getType();
		teamId = generalMsg.getIntParam1();
		msg = generalMsg.getStrParam1();
		this.topic = topic;
	}

	public String getMsg() {
		return msg;
	}

	public int getTeamId() {
		return teamId;
	}

	public boolean isMemberToExitResp() {
		return topic == 11015;
	}

	public boolean isMemberWantToJoinResp() {
		return topic == 11013;
	}

	public boolean isOperateJoinResp() {
		return topic == 11014;
	}

	public boolean isOperateKickResp() {
		return topic == 11016;
	}

	/**
	 * Success means a message type of 0; any other value is a failure.
	 */
	public boolean isSuccess() {
		return type == 0;
	}

	public boolean isUpdateTeamInfoResp() {
		return topic == 11023;
	}

}
