/*
 * Decodes one team notification message into one of seven kinds chosen by the message type,
 * filling only the payload object for that kind and leaving the other payload getters returning
 * null. teamId is read from intParam1 for every message. Callers should check getTeamNotifyTyep
 * before reading the matching payload.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.mqttsdk.dao.TeamInfo;

import java.io.Serializable;

public class TeamNotify implements Serializable {

	private TeamNotifyTyep teamNotifyTyep;
	private int teamId;
	private int type;

	private JoinLeftKickTeam joinLeftKickTeam;
	private MeBeKickOut meBeKickOut;
	private TeamBeDestory teamBeDestory;
	private TeamInfo updateTeamInfo;

	public TeamNotify(GeneralMsg generalMsg) {
		teamId = generalMsg.getIntParam1();
		// Types 1 to 3 share the JoinLeftKickTeam payload, 4 builds TeamBeDestory, 5 builds a full
		// TeamInfo, and 6 sets a kind with no payload. Type 7 or any unlisted value leaves
		// teamNotifyTyep null and every payload null, so callers must handle a null kind.
		switch (generalMsg.getType()) {
		case 1:
			teamNotifyTyep = TeamNotifyTyep.someoneJoin;
			joinLeftKickTeam = new JoinLeftKickTeam(generalMsg);
			break;
		case 2:
			teamNotifyTyep = TeamNotifyTyep.someoneLeft;
			joinLeftKickTeam = new JoinLeftKickTeam(generalMsg);
			break;
		case 3:
			teamNotifyTyep = TeamNotifyTyep.someoneBeKick;
			joinLeftKickTeam = new JoinLeftKickTeam(generalMsg);
			break;
		case 4:
			teamNotifyTyep = TeamNotifyTyep.teamBeDestory;
			teamBeDestory = new TeamBeDestory(generalMsg);
			break;
		case 5:
			teamNotifyTyep = TeamNotifyTyep.updateTeamInfo;
			updateTeamInfo = new TeamInfo(generalMsg);
			break;
		case 6:
			teamNotifyTyep = TeamNotifyTyep.someoneUpdateNameOrAvatar;
			break;
		case 8:
			teamNotifyTyep = TeamNotifyTyep.meBeKickOut;
			meBeKickOut = new MeBeKickOut(generalMsg);
			break;
		}
	}

	public enum TeamNotifyTyep {
		someoneJoin, someoneLeft, someoneBeKick, teamBeDestory, updateTeamInfo, someoneUpdateNameOrAvatar, meBeKickOut
	}

	/**
	 * Non-static inner class, so each instance keeps a reference to its enclosing TeamNotify. Its
	 * fields come from int params 1 to 3, long param 1 and string params 1 and 2.
	 */
	public class JoinLeftKickTeam implements Serializable {

		public int teamId;
		public int vip_type;
		public int gender;
		public long memberUID;
		public String memberName;
		public String memberAvatar;

		public JoinLeftKickTeam(GeneralMsg generalMsg) {
			teamId = generalMsg.getIntParam1();
			vip_type = generalMsg.getIntParam2();
			gender = generalMsg.getIntParam3();
			memberUID = generalMsg.getLongParam1();
			memberName = generalMsg.getStrParam1();
			memberAvatar = generalMsg.getStrParam2();

		}

	}

	/**
	 * Keeps only the team id and the uid from longParam1.
	 */
	public class MeBeKickOut implements Serializable {

		public int teamId;
		public long memberUID;

		public MeBeKickOut(GeneralMsg generalMsg) {
			teamId = generalMsg.getIntParam1();
			memberUID = generalMsg.getLongParam1();
		}

	}

	/**
	 * Its teamId is read from the same intParam1 as the outer teamId, so the two are equal.
	 */
	public class TeamBeDestory implements Serializable {

		public int teamId;

		public TeamBeDestory(GeneralMsg generalMsg) {
			teamId = generalMsg.getIntParam1();
		}

	}

	public JoinLeftKickTeam getJoinLeftKickTeam() {
		return joinLeftKickTeam;
	}

	public MeBeKickOut getMeBeKickOut() {
		return meBeKickOut;
	}

	public TeamBeDestory getTeamBeDestory() {
		return teamBeDestory;
	}

	public int getTeamId() {
		return teamId;
	}

	public TeamNotifyTyep getTeamNotifyTyep() {
		return teamNotifyTyep;
	}

	public TeamInfo getUpdateTeamInfo() {
		return updateTeamInfo;
	}

}
