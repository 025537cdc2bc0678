/*
 * Event for something received, carrying either a batch of protobuf MessageInfoMsg records or a
 * single Serializable payload in monkeyKinMsg, plus flags set by whoever builds it. Each typed
 * getter hands back monkeyKinMsg only when it is an instance of the requested class, so a caller
 * can probe in turn and get null from the rest. The is-predicates classify the event from the
 * inherited topic and msgType. The two message-list getters convert and sort the raw records on
 * every call.
 */
package com.calmeto.mqttsdk.postevent;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.core.MQTTEvent;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStoreImpl_;
import com.calmeto.mqttsdk.entity.ChatRoomInfo;
import com.calmeto.mqttsdk.entity.CreateGroupResp;
import com.calmeto.mqttsdk.entity.CreateTeamResp;
import com.calmeto.mqttsdk.entity.DestoryTeamResp;
import com.calmeto.mqttsdk.entity.DestroyGroupResp;
import com.calmeto.mqttsdk.entity.ExitGroupChatResp;
import com.calmeto.mqttsdk.entity.FetchGroupListResp;
import com.calmeto.mqttsdk.entity.FetchGroupMemberResp;
import com.calmeto.mqttsdk.entity.GetSomebodyTeamListResp;
import com.calmeto.mqttsdk.entity.GetTeamListResp;
import com.calmeto.mqttsdk.entity.GroupChatSystemNotice;
import com.calmeto.mqttsdk.entity.GroupInfoResp;
import com.calmeto.mqttsdk.entity.JoinGroupResp;
import com.calmeto.mqttsdk.entity.NewMsgArrive;
import com.calmeto.mqttsdk.entity.RemoveMemberResp;
import com.calmeto.mqttsdk.entity.TeamDynamicData;
import com.calmeto.mqttsdk.entity.TeamMemberListResp;
import com.calmeto.mqttsdk.entity.TeamNotify;
import com.calmeto.mqttsdk.entity.TeamOperateResp;
import com.calmeto.mqttsdk.entity.UpdateGroupSettingsResp;
import com.calmeto.mqttsdk.utils.ChatMsgComparator;
import com.calmeto.mqttsdk.utils.Null;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventMsgArrived extends MQTTEvent {
	
	/**
	 * Compared against small integers by isChatRoomMsg and the isNew...ChatMsg checks, and stays 0
	 * until setMsgType is called.
	 */
	int msgType;
	boolean isHistoryMsg;
	
	/**
	 * Raw records, stored by reference in setMessageInfoMsgs and returned as they are.
	 * getMessageReceived and getMessageReceivedFilter build fresh converted lists from them.
	 */
	List<MessageInfoMsg> mMessageInfoMsgs;
	
	/**
	 * Single payload whose runtime class decides which typed getters return it rather than null.
	 */
	Serializable monkeyKinMsg;
	
	boolean isKickOff;
	
	boolean isOldMsg;
	
	boolean isLoginResponse;
	
	
	public EventMsgArrived(int topic) {
        super(topic);
    }


	/**
	 * Returns null when monkeyKinMsg is absent or not a FetchGroupMemberResp; the instanceof test
	 * alone already rejects null. The same guard-then-cast shape repeats in every typed getter
	 * below.
	 */
	public FetchGroupMemberResp fetchGroupMemberResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof FetchGroupMemberResp) ) return null;
				
		 return (FetchGroupMemberResp) monkeyKinMsg;
	}
	
	public ChatRoomInfo getChatRoomInfo() {
		if(Null.isNull(monkeyKinMsg) || !(monkeyKinMsg instanceof ChatRoomInfo) ) return null;
		
		 return (ChatRoomInfo) monkeyKinMsg;
	}


	public CreateGroupResp getCreateGroupResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof CreateGroupResp)  ) return null;
				
		 return (CreateGroupResp) monkeyKinMsg;
	}
	
	/**
	 * 创建 Team 的响应
	 */
	public CreateTeamResp getCreateLongLifeGroupResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof CreateTeamResp)  ) return null;
				
		 return (CreateTeamResp) monkeyKinMsg;
	}
	
	
	public DestoryTeamResp getDestoryTeamResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof DestoryTeamResp)  ) return null;
				
		 return (DestoryTeamResp) monkeyKinMsg;
	}

	public DestroyGroupResp getDestroyGroupResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof DestroyGroupResp)  ) return null;
				
		 return (DestroyGroupResp) monkeyKinMsg;
	}
	
	public ExitGroupChatResp getExitGroupChatResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof ExitGroupChatResp) ) return null;
				
		 return (ExitGroupChatResp) monkeyKinMsg;
	}
	
	/**
	 * This guard checks null directly instead of through Null.isNull, but instanceof is false for
	 * null, so a null payload still gives null.
	 */
	public GeneralMsg getGeneralMsg() {
		if(monkeyKinMsg == null  ||  !(monkeyKinMsg instanceof GeneralMsg)  ) return null;
				
		return (GeneralMsg) monkeyKinMsg;
	}

	public GroupChatSystemNotice getGroupChatSystemNotice() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof GroupChatSystemNotice)  ) return null;
				
		 return (GroupChatSystemNotice) monkeyKinMsg;
	}

	public GroupInfoResp getGroupInfoResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof GroupInfoResp) ) return null;
				
		return (GroupInfoResp) monkeyKinMsg;
	}

	public FetchGroupListResp getGroupListResp() {
		if(Null.isNull(monkeyKinMsg) ||  !(monkeyKinMsg instanceof FetchGroupListResp) ) return null;
				
		return (FetchGroupListResp) monkeyKinMsg;
	}


	public JoinGroupResp getJoinGroupResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof JoinGroupResp) ) return null;
				
		return (JoinGroupResp) monkeyKinMsg;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this event.
	 */
	public List<MessageInfoMsg> getMessageInfoMsgs() {
		return mMessageInfoMsgs;
	}
	
	/**
	 * Returns null, not an empty list, when there are no raw records. Otherwise each record goes
	 * through MQTTDBStoreImpl_.messageInfo2ChatMsg into a new list, so three records give a sorted
	 * list of three ChatMsg.
	 */
	public List<ChatMsg> getMessageReceived() {
		List<ChatMsg> list = null;
		
		if(mMessageInfoMsgs == null || mMessageInfoMsgs.size() == 0) return list;
		
		list = new ArrayList<ChatMsg>();
		for (MessageInfoMsg commMsg : mMessageInfoMsgs) {
			list.add(MQTTDBStoreImpl_.messageInfo2ChatMsg(commMsg));
		}
		// Sorting runs after conversion, so the order comes from ChatMsgComparator applied to
		// ChatMsg values, not from the order the records arrived in.
		Collections.sort(list, new ChatMsgComparator());
		
		return list;
	}
	
	/**
	 * Like getMessageReceived, but drops records sent by the logged-in user. If every record is
	 * dropped the result is an empty list, while a null or empty source still gives null.
	 */
	public List<ChatMsg> getMessageReceivedFilter() {
		List<ChatMsg> list = null;
		
		if(mMessageInfoMsgs == null || mMessageInfoMsgs.size() == 0) return list;
		
		list = new ArrayList<ChatMsg>();
		for (MessageInfoMsg commMsg : mMessageInfoMsgs) {
			
			// senderId is concatenated onto an empty string so it compares as text with the user
			// id: a logged-in id of "42" skips a record whose senderId is 42. With no logged-in
			// user, nothing is skipped.
			if(MQTTAgent.getInstance().getCurrentLoginUserId() != null && MQTTAgent.getInstance().getCurrentLoginUserId().equals(""+commMsg.getSenderId())){
				//跳过当前登录用户自己发送的消息
				continue;
			}
			
			list.add(MQTTDBStoreImpl_.messageInfo2ChatMsg(commMsg));
		}
		Collections.sort(list, new ChatMsgComparator());
		
		return list;
	}
	

	/**
	 * Raw payload whatever its type, or null if never set.
	 */
	public Serializable getMonkeyKinMsg() {
		return monkeyKinMsg;
	}

	public int getMsgType() {
		return msgType;
	}
	
	public NewMsgArrive getNewMsgArrive() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof NewMsgArrive)) return null;
				
		return (NewMsgArrive) monkeyKinMsg;
	}

	public RemoveMemberResp getRemoveMemberResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof RemoveMemberResp)  ) return null;
				
		 return (RemoveMemberResp) monkeyKinMsg;
	}
	
	public  GetSomebodyTeamListResp getSomebodyTeamListResp(){
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof GetSomebodyTeamListResp)  ) return null;
				
		 return (GetSomebodyTeamListResp) monkeyKinMsg;
	}

	public TeamDynamicData getTeamDynamicData() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof TeamDynamicData)  ) return null;
				
		 return (TeamDynamicData) monkeyKinMsg;
	}
	
	public GetTeamListResp getTeamListResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof GetTeamListResp)  ) return null;
				
		 return (GetTeamListResp) monkeyKinMsg;
	}

	public TeamMemberListResp getTeamMemberListResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof TeamMemberListResp)  ) return null;
				
		 return (TeamMemberListResp) monkeyKinMsg;
	}

	public TeamNotify getTeamNotify() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof TeamNotify)  ) return null;
				
		 return (TeamNotify) monkeyKinMsg;
	}
	
	
	public TeamOperateResp getTeamOperateResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof TeamOperateResp)  ) return null;
				
		 return (TeamOperateResp) monkeyKinMsg;
	}

	public UpdateGroupSettingsResp getUpdateGroupSettingsResp() {
		if(Null.isNull(monkeyKinMsg)  ||  !(monkeyKinMsg instanceof UpdateGroupSettingsResp)  ) return null;
				
		 return (UpdateGroupSettingsResp) monkeyKinMsg;
	}
	
	/**
	 * Depends only on topic; msgType and the payload are not consulted.
	 */
	public boolean isChatRoomInfo() {
		return 10009 == topic;
	}

	/**
	 * Depends only on msgType, so it holds for value 4 whatever the topic.
	 */
	public boolean isChatRoomMsg() {
		return msgType == 4;
	}

	public boolean isHistoryMsg() {
		return isHistoryMsg;
	}

	public boolean isKickOff() {
		return isKickOff;
	}
	
	public boolean isLoginResponse(){
		return isLoginResponse;
	}
	
	/**
	 * These three share topic 10004 and differ only in msgType (2, 1 and 5). An event with topic
	 * 10004 and any other msgType matches none of them.
	 */
	public boolean isNewGroupChatMsg() {
		return 10004 == topic && msgType == 2;
	}
	
	public boolean isNewMsgArriveNotification() {
		return 10002 == topic;
	}
	
	public boolean isNewPrivateChatMsg() {
		return 10004 == topic && msgType == 1;
	}
	

	public boolean isNewTeamChatMsg() {
		return 10004 == topic && msgType == 5;
	}
	
	public boolean isOldMsg() {
		return isOldMsg;
	}

	public void setHistoryMsg(boolean isHistoryMsg) {
		this.isHistoryMsg = isHistoryMsg;
	}

	public void setKickOff(boolean isKickOff) {
		this.isKickOff = isKickOff;
	}
	
	public void setLoginResponse(boolean isLoginResponse) {
		this.isLoginResponse = isLoginResponse;
	}

	public void setMessageInfoMsgs(List<MessageInfoMsg> messageInfoMsgs) {
		this.mMessageInfoMsgs = messageInfoMsgs;
	}

	/**
	 * Replacing the payload changes which typed getter answers; no other field is updated to
	 * match.
	 */
	public void setMonkeyKinMsg(Serializable monkeyKinMsg) {
		this.monkeyKinMsg = monkeyKinMsg;
	}


	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public void setOldMsg(boolean isOldMsg) {
		this.isOldMsg = isOldMsg;
	}

	@Override
	public String toString() {
		// Leaves out topic and the kick-off, old-message and login-response flags; the list and
		// payload print through their own toString.
		return "EventMsgArrived{" +
				"msgType=" + msgType +
				", isHistoryMsg=" + isHistoryMsg +
				", mMessageInfoMsgs=" + mMessageInfoMsgs +
				", monkeyKinMsg=" + monkeyKinMsg +
				'}';
	}
}
