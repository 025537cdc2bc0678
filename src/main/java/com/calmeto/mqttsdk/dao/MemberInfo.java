/*
 * Holds one group member's profile as read from a protobuf GeneralMsg. setInfo copies the
 * message's generic numbered parameters into named fields, and getNewMemberInfo wraps that in a
 * fresh instance. The plain getters and setters expose each field, and every field is a primitive
 * or a String, so instances serialize without extra handling.
 */
package com.calmeto.mqttsdk.dao;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class MemberInfo implements Serializable{
	int groupId;
	int vip_type;
	int memberType;
	int isAnonymous;
	int gender;
	String nickName;
	String userAvatarPath;
	long uid;
	long joinTime;

	/**
	 * The mapping is positional: intParam1 to 5 become groupId, vip_type, memberType, isAnonymous
	 * and gender; strParam1 and 2 become nickName and userAvatarPath; longParam1 and 2 become uid
	 * and joinTime. It must match the order in which the sender fills the message.
	 */
	public void setInfo(GeneralMsg action) {
		groupId = action.getIntParam1();
		vip_type = action.getIntParam2();
		memberType = action.getIntParam3();
		isAnonymous = action.getIntParam4();
		gender = action.getIntParam5();
		nickName = action.getStrParam1();
		userAvatarPath = action.getStrParam2();
		uid = action.getLongParam1();
		joinTime = action.getLongParam2();
	}

	/**
	 * Builds a new object for each message, so callers never share state between members.
	 */
	public static MemberInfo getNewMemberInfo(GeneralMsg teamMemberInfoMsg) {
		MemberInfo memberInfo = new MemberInfo();
		memberInfo.setInfo(teamMemberInfoMsg);
		return memberInfo;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getVip_type() {
		return vip_type;
	}

	public int getMemberType() {
		return memberType;
	}

	public int getIsAnonymous() {
		return isAnonymous;
	}

	public int getGender() {
		return gender;
	}

	public String getNickName() {
		return nickName;
	}

	public String getUserAvatarPath() {
		return userAvatarPath;
	}

	public long getUid() {
		return uid;
	}

	public long getJoinTime() {
		return joinTime;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setVip_type(int vip_type) {
		this.vip_type = vip_type;
	}

	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}

	public void setIsAnonymous(int isAnonymous) {
		this.isAnonymous = isAnonymous;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setUserAvatarPath(String userAvatarPath) {
		this.userAvatarPath = userAvatarPath;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setJoinTime(long joinTime) {
		this.joinTime = joinTime;
	}

}
