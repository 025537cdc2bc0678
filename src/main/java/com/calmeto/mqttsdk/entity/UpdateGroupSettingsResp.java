/*
 * Reply to a group settings update, holding a code taken from the message type, the group id and
 * the server's text. Here a code of 1 means success, unlike the other replies, which use 0.
 */
package com.calmeto.mqttsdk.entity;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;

import java.io.Serializable;

public class UpdateGroupSettingsResp implements Serializable {

	int code;
	int groupId;
	String msg;

	public UpdateGroupSettingsResp(GeneralMsg generalMsg) {
		code = generalMsg.getType();
		groupId = generalMsg.getIntParam1();
		msg = generalMsg.getStrParam1();
	}

	public int getGroupId() {
		return groupId;
	}

	/**
	 * For codes 0, 2, 3, 4 and 5 this replaces the stored msg field with fixed text, so later
	 * reads also return that text. Code 1 or any unlisted code returns the server's string
	 * unchanged.
	 */
	public String getMsg() {
		// 0参数错误 1成功 2更新失败 3系统错误 4房间不存在 5没有权限
		if (code == 0) {
			msg = "参数错误";
		} else if (code == 2) {
			msg = "更新失败";
		} else if (code == 3) {
			msg = "系统错误";
		} else if (code == 4) {
			msg = "房间不存在";
		} else if (code == 5) {
			msg = "没有权限";
		}
		return msg;
	}

	public boolean isSuccess() {
		return code == 1;
	}

}
