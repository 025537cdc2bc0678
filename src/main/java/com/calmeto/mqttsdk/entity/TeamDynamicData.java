/*
 * Builds team activity entries from protobuf general messages and splits them into two lists by
 * type. The constructor classifies each message once with isInNoRedPointDynamic: the nine types it
 * matches go to noRedPointDynamicList, and every other type goes to teamDynamicList. The getters
 * expose both lists, and getAllDynamicList joins them.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.mqttsdk.dao.TeamDynamic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamDynamicData implements Serializable {

	private ArrayList<TeamDynamic> noRedPointDynamicList = new ArrayList<TeamDynamic>(); // 不需要响应红点提示的动态
	private ArrayList<TeamDynamic> teamDynamicList = new ArrayList<TeamDynamic>(); // 需要响应红点提示的动态

	public TeamDynamicData(List<GeneralMsg> generalMsgs) {
		for (GeneralMsg generalMsg : generalMsgs) {
			TeamDynamic dynamic = new TeamDynamic(generalMsg);
			// For example, a message of type 4 (newMemberJoin) goes to the first list and type 1
			// (applySuccess) to the second. A type outside 1..15 also lands in teamDynamicList,
			// because the check matches only its listed values.
			if (isInNoRedPointDynamic(dynamic)) {
				noRedPointDynamicList.add(dynamic);
			} else {
				teamDynamicList.add(dynamic);
			}
		}
	}

	/**
	 * Returns true only for the values 4, 5, 8, 9, 10, 11, 12, 13 and 14. Any other int, including
	 * an unknown one, gives false.
	 */
	public static boolean isInNoRedPointDynamic(TeamDynamic dynamic) {
		return dynamic.getType() == TYPE.newMemberJoin.getVlaue()
				|| dynamic.getType() == TYPE.memberLeft.getVlaue()
				|| dynamic.getType() == TYPE.otherBeKick.getVlaue()
				|| dynamic.getType() == TYPE.canAnonymous.getVlaue()
				|| dynamic.getType() == TYPE.cannotAnonymous.getVlaue()
				|| dynamic.getType() == TYPE.changeNotice.getVlaue()
				|| dynamic.getType() == TYPE.createTeamSuccess.getVlaue()
				|| dynamic.getType() == TYPE.changeTeamName.getVlaue()
				|| dynamic.getType() == TYPE.changeTeamAvatar.getVlaue();
	}

	/**
	 * Each constant's int is what gets compared with TeamDynamic.getType().
	 */
	public enum TYPE {

		applySuccess(1),
		applyReject(2),
		meBeKick(3),
		newMemberJoin(4),
		memberLeft(5),
		teamBeDestroy(6),
		someOneApplyJoin(7),
		otherBeKick(8),
		canAnonymous(9),
		cannotAnonymous(10),
		changeNotice(11),
		createTeamSuccess(12),
		changeTeamName(13),
		changeTeamAvatar(14),
		destroyByAdmin(15);

		private int vlaue;

		private TYPE(int vlaue) {
			this.vlaue = vlaue;
		}

		public int getVlaue() {
			return vlaue;
		}
	}

	/**
	 * Builds a new list each call with all no-red-point entries first, then the rest, so the
	 * arrival order across the two groups is lost; changing the returned list leaves the stored
	 * lists alone.
	 */
	public ArrayList<TeamDynamic> getAllDynamicList() {
		ArrayList<TeamDynamic> dynamicList = new ArrayList<TeamDynamic>();
		dynamicList.addAll(noRedPointDynamicList);
		dynamicList.addAll(teamDynamicList);
		return dynamicList;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller affect this object.
	 */
	public ArrayList<TeamDynamic> getNoRedPointDynamicList() {
		return noRedPointDynamicList;
	}

	public ArrayList<TeamDynamic> getTeamDynamicList() {
		return teamDynamicList;
	}

}
