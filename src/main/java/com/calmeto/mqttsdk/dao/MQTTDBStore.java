/*
 * Declares the storage contract the SDK uses for chat data: public room lists, team info and
 * members, team dynamics, recent contacts, private, group and team messages, unread counts and
 * stored read ids. MQTTDbOperation implements it by forwarding each call to a registered
 * implementation of this same interface. The three string constants are shared status values
 * available to every implementer.
 */
package com.calmeto.mqttsdk.dao;

import android.content.Context;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;

import java.util.List;

public interface MQTTDBStore {
		
	/**
	 * Interface fields are implicitly public static final, so these are compile-time constants
	 * shared by all implementers.
	 */
	String SUCCESS = "success";
	String FAIL = "fail";
	String INPROGRESS = "inprogress";

	List<GroupRoomListRow> getPublicRoomList();

	TeamInfo saveTeamInfo(GeneralMsg teamInfoMsg);
	
	void deleteTeamInfoById(int group_id);

	void updateTeamInfo(TeamInfo teamInfo);

	TeamInfo getTeamInfo(int group_id);

	List<TeamInfo> getTeamList();

	void savePublicRoomList(List<GeneralMsg> genList);

	void insertOrUpdateRecentUser(String uid, String mNick);

	List<RecentUserExt> getRecentPrivateMsgList();

	void deleteRecentUser(Long uid);

	void deleteSingleUserChatMsg(long uid);

	long getSingleUserPrivateUnread(long uid);

	void deleteSingleChatMsg(long id);

	/**
	 * Overloaded with the three-argument form below. Which one runs depends only on how many
	 * arguments the caller passes.
	 */
	void updateSendingMsgSuccess(long id, long currentMillis);

	void updateSendingMsgFail(int id);

	void setPrivateChatUnread2read(long uid);

	Long getAllPrivateUnreadNotMeCount(long userId);

	void setGroupChatUnread2read(String topicName);

	List<ChatMsg> getGroupChatMsgByTopicName(String topicName);

	void deleteOneGroupChatMsg(String topicName);

	int readTempId();
	
	void updateTempId(int mUserId2ChatMaxId);
	
	void updateTeamCreateByMySelf(String groupName,long userId);

	void updateSendingMsgSuccess(long id, long currentMillis, long msgId);

	/**
	 * Differs from the later getPrivateChatMsgHistory only in the type of the third parameter. A
	 * long argument binds here, while an int argument binds to the int overload. Casting the third
	 * argument therefore changes which query an implementer runs.
	 */
	List<ChatMsg> getPrivateChatMsgHistory(long selfUid, long chatUid, long start);

	List<ChatMsg> getPrivateChatMsgNew(long selfUid, long chatUid);

	/**
	 * Pairs with uninitWhenUserLogout. It receives the Context and the logged-in user id, so
	 * per-user setup belongs here.
	 */
	void initWhenUserLogin(Context context, long mUserId);

	void uninitWhenUserLogout();

	void deleteAllTeamChat();

	Long getAllPrivateChatUnreadCount();

	void deleteSingleTeamChatMsg(long id);

	void deleteTeamChatById(int id);

	List<TeamDynamic> getTeamDynamicList(int groupId);

	TeamDynamic saveTeamDynamic(GeneralMsg genMsg);

	void deleteAllTeamInfo();

	void updateTeamCanAnonymous(int teamId, int canAnonymous);

	ChatMsg getSingleChatMsg(Long msgId,Long singleUid);

	void updateTeamIsNeedRemind(int groupId, int isNeedRemind);

	void updateOperateJoin(TeamDynamic td);

	void deleteAllMemberByGroupId(int groupId);

	ChatMsg saveChatMsg(MessageInfoMsg msgMsg);

	long readTeamChatReadId();

	void updateTeamInfoOneFiled(int group_id, String teamattr, int value);

	long readPrivateChatReadId();

	long readGroupChatReadId();

	void updateTeamChatReadId(long readId);

	void updatePrivateChatReadId(long readId);

	void updateGroupChatReadId(long readId);

	void saveMemberInfo(GeneralMsg memMsg);

	void updateSingleChatMsg(ChatMsg model);

	ChatMsg getSingleGroupChatMsg(Long msgId,Long singleUid);

	ChatMsg getSingleTeamChatMsg(Long msgId,Long singleUid);

	List<ChatMsg> getPrivateChatMsgLimitDesc(long uid, int chatMsgLoad);

	List<ChatMsg> getTeamChatMsgHistory(long mUserId, long uid, long minMsgId);

	List<ChatMsg> getTeamChatMsgNew(long selfUid, long chatUid);

	List<ChatMsg> getTeamChatMsgByTopicName(String groupTopicName);

	/**
	 * Chosen over the long-start overload whenever the third argument's static type is int. The
	 * same rule separates the two getTeamChatMsgHistory methods.
	 */
	List<ChatMsg> getPrivateChatMsgHistory(long userUid, long uid,
			int chatMsgLoad);

	List<ChatMsg> getTeamChatMsgHistory(long userUid, long uid, int chatMsgLoad);

	List<RecentUserExt> getRecentTeamExt();

	List<TeamDynamic> getTeamDynamicHistoryList(long uid, int chatMsgLoad);

	ChatMsg getSingleChatMsg(Long msgId);

	ChatMsg getTeamChatMsg(Long msgId, Long singleUid);

	ChatMsg getTeamChatMsg(Long id);

	void saveChatMsgSet(List<MessageInfoMsg> chatInfoMsgList);

	boolean hasHistoryPrivateMsg(long uid);

	boolean hasNewPrivateMsg(long uid);

	void setAllPrivateChatUnread2read();

	boolean hasHistoryTeamMsg(long uid);

	boolean hasNewTeamMsg(long uid);

}
