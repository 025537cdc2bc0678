/*
 * Command event whose predicates each compare the command type held in the inherited
 * mMQTTCommandType against one MQTTCommandType constant. Callers get named checks instead of
 * comparing the field themselves.
 */
package com.calmeto.mqttsdk.postevent;

import com.calmeto.mqttsdk.core.MQTTCommandType;
import com.calmeto.mqttsdk.core.MQTTEvent;

public class EventCommand extends MQTTEvent {

	/**
	 * Neither constructor here sets mMQTTCommandType: topic and status go straight up, and the
	 * predicates read whatever value MQTTEvent holds.
	 */
	public EventCommand(int topic) {
		super(topic);
	}

	public EventCommand(int topic, int status) {
		super(topic, status);
	}

	public boolean isEnterChatRoom() {
		return MQTTCommandType.ENTER_ROOM == mMQTTCommandType;
	}

	public boolean isExitChatRoom() {
		return MQTTCommandType.EXIT_ROOM == mMQTTCommandType;
	}

	public boolean isFetchChatRoomMsgHistory() {
		return MQTTCommandType.FETCH_CHAT_ROOM_MSG_HISTORY == mMQTTCommandType;
	}

	public boolean isFetchGroupChatMsg() {
		return MQTTCommandType.FETCH_GROUP_CHAT_MSG == mMQTTCommandType;
	}

	public boolean isFetchPrivateChatMsg() {
		return MQTTCommandType.FETCH_PRIVATE_CHAT_MSG == mMQTTCommandType;
	}

	public boolean isSyncGroupChatReadId() {
		return MQTTCommandType.SYNC_GROUP_CHAT_READID == mMQTTCommandType;
	}

	public boolean isSyncPrivateChatReadId() {
		return MQTTCommandType.SYNC_PRIVATE_CHAT_READID == mMQTTCommandType;
	}

}
