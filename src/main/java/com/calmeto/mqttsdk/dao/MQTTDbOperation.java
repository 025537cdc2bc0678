/*
 * Serves as the single shared entry point for chat storage, forwarding MQTTDBStore calls to a
 * delegate. The delegate can be set with registerDBOperation; otherwise checkDbInit fills it from
 * MQTTDBStoreImpl_.getInstance(). The needStoreData flag starts false and is set only by
 * initWhenUserLogin. Until then, the guarded methods (message and room list saves, sending status
 * updates, room list and group message reads, logout) do nothing or return null. Unguarded methods
 * call the delegate directly, so a delegate must already be in place through registration,
 * initDefault or an earlier guarded call.
 */
package com.calmeto.mqttsdk.dao;

import android.content.Context;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.utils.Null;

import java.util.List;

public class MQTTDbOperation implements MQTTDBStore{
	
	/**
	 * Null until registerDBOperation or the first checkDbInit call assigns it.
	 */
	private MQTTDBStore mMQTTDBStore;
	
	/**
	 * Gates the guarded methods. It is switched on at login and read by checkDbInit.
	 */
	private boolean needStoreData = false;
	
	private MQTTDbOperation(){
		
	}
	
	/**
	 * Created eagerly when the class loads. The private constructor makes this the only instance.
	 */
	private static final MQTTDbOperation INSTANCE=new MQTTDbOperation();
	
	public static MQTTDbOperation getInstance(){
		return INSTANCE;
	}

	@Override
	public void deleteAllMemberByGroupId(int groupId) {
		mMQTTDBStore.deleteAllMemberByGroupId(groupId);
	}

	@Override
	public void deleteAllTeamChat() {
		mMQTTDBStore.deleteAllTeamChat();
	}

	@Override
	public void deleteAllTeamInfo() {
		mMQTTDBStore.deleteAllTeamInfo();
	}

	@Override
	public void deleteOneGroupChatMsg(String topicName) {
		mMQTTDBStore.deleteOneGroupChatMsg(topicName);
	}

	@Override
	public void deleteRecentUser(Long uid) {
		mMQTTDBStore.deleteRecentUser(uid);
	}

	@Override
	public void deleteSingleChatMsg(long id) {
		mMQTTDBStore.deleteSingleChatMsg(id);
	}

	@Override
	public void deleteSingleTeamChatMsg(long id) {
		mMQTTDBStore.deleteSingleTeamChatMsg(id);
	}

	/**
	 * Clears the user's recent-contact entry through this class, then asks MQTTAgent to drop the
	 * user's private messages, then forwards to the delegate. Nothing here checks that a delegate
	 * exists before the first step.
	 */
	@Override
	public void deleteSingleUserChatMsg(long uid) {
		deleteRecentUser(uid);
		MQTTAgent.getInstance().deleteUserAllPrivateMsg(uid);
		mMQTTDBStore.deleteSingleUserChatMsg(uid);
	}

	@Override
	public void deleteTeamChatById(int id) {
		mMQTTDBStore.deleteTeamChatById(id);
	}

	@Override
	public void deleteTeamInfoById(int id) {
		mMQTTDBStore.deleteTeamInfoById(id);
	}

	@Override
	public Long getAllPrivateChatUnreadCount() {
		return mMQTTDBStore.getAllPrivateChatUnreadCount();
	}

	@Override
	public Long getAllPrivateUnreadNotMeCount(long userId) {
		return mMQTTDBStore.getAllPrivateUnreadNotMeCount(userId);
	}

	/**
	 * Current group, room, chat partner and user ids live in static fields of MQTTDBStoreImpl_, so
	 * these accessors read and write state shared with that class.
	 */
	public int getCurrentGroupId(){
		return MQTTDBStoreImpl_.currentGroupId;
	}
	
	public long getCurrentRoomId(){
		return MQTTDBStoreImpl_.currentRoomId;
	}

	@Override
	public List<ChatMsg> getGroupChatMsgByTopicName(String topicName) {
		// Returns null rather than an empty list while storing is off, so callers must check for
		// null.
		if (!checkDbInit()) {
			return null;
		}
		return mMQTTDBStore.getGroupChatMsgByTopicName(topicName);
	}

	/**
	 * Interface overload picked when the third argument is an int; the long version follows
	 * directly.
	 */
	@Override
	public List<ChatMsg> getPrivateChatMsgHistory(long selfUid, long chatUid,
			int minMsgId) {
		return mMQTTDBStore.getPrivateChatMsgHistory(selfUid, chatUid, minMsgId);
	}

	@Override
	public List<ChatMsg> getPrivateChatMsgHistory(long selfUid, long chatUid,
			long minMsgId) {
		return mMQTTDBStore.getPrivateChatMsgHistory(selfUid, chatUid, minMsgId);
	}

	@Override
	public List<ChatMsg> getPrivateChatMsgLimitDesc(long selfId, int i) {
		return mMQTTDBStore.getPrivateChatMsgLimitDesc(selfId, i);
	}

	@Override
	public List<ChatMsg> getPrivateChatMsgNew(long selfUid,
			long lastContactUid) {
		return mMQTTDBStore.getPrivateChatMsgNew(selfUid, lastContactUid);
	}

	@Override
	public List<GroupRoomListRow> getPublicRoomList() {
		if (!checkDbInit()) {
			return null;
		}
		return mMQTTDBStore.getPublicRoomList();
	}

	@Override
	public List<RecentUserExt> getRecentPrivateMsgList() {
		return mMQTTDBStore.getRecentPrivateMsgList();
	}

	@Override
	public List<RecentUserExt> getRecentTeamExt() {
		return mMQTTDBStore.getRecentTeamExt();
	}

	@Override
	public ChatMsg getSingleChatMsg(Long msgId) {
		return mMQTTDBStore.getSingleChatMsg(msgId);
	}

	@Override
	public ChatMsg getSingleChatMsg(Long msgId, Long single) {
		return mMQTTDBStore.getSingleChatMsg(msgId, single);
	}

	@Override
	public ChatMsg getSingleGroupChatMsg(Long msgId, Long single) {
		return mMQTTDBStore.getSingleGroupChatMsg(msgId, single);
	}

	@Override
	public ChatMsg getSingleTeamChatMsg(Long msgId, Long single) {
		return mMQTTDBStore.getSingleTeamChatMsg(msgId, single);
	}

	@Override
	public long getSingleUserPrivateUnread(long chatterUid) {
		return mMQTTDBStore.getSingleUserPrivateUnread(chatterUid);
	}

	@Override
	public ChatMsg getTeamChatMsg(Long id) {
		return mMQTTDBStore.getTeamChatMsg(id);
	}

	@Override
	public ChatMsg getTeamChatMsg(Long msgId, Long single) {
		return mMQTTDBStore.getTeamChatMsg(msgId, single);
	}

	@Override
	public List<ChatMsg> getTeamChatMsgByTopicName(String topic) {
		return mMQTTDBStore.getTeamChatMsgByTopicName(topic);
	}

	@Override
	public List<ChatMsg> getTeamChatMsgHistory(long selfId, long uid,
			int minMsgId) {
		return mMQTTDBStore.getTeamChatMsgHistory(selfId, uid, minMsgId);
	}

	@Override
	public List<ChatMsg> getTeamChatMsgHistory(long selfId, long uid,
			long minMsgId) {
		return mMQTTDBStore.getTeamChatMsgHistory(selfId, uid, minMsgId);
	}

	@Override
	public List<ChatMsg> getTeamChatMsgNew(long selfUid, long uid) {
		return mMQTTDBStore.getTeamChatMsgNew(selfUid, uid);
	}

	@Override
	public List<TeamDynamic> getTeamDynamicHistoryList(long groupId, int end) {
		return mMQTTDBStore.getTeamDynamicHistoryList(groupId, end);
	}

	@Override
	public List<TeamDynamic> getTeamDynamicList(int teamid) {
		return mMQTTDBStore.getTeamDynamicList(teamid);
	}

	@Override
	public TeamInfo getTeamInfo(int team) {
		return mMQTTDBStore.getTeamInfo(team);
	}

	@Override
	public List<TeamInfo> getTeamList() {
		return mMQTTDBStore.getTeamList();
	}

	public long getToChatUid(){
		return MQTTDBStoreImpl_.toChatUid;
	}
	
	public long getUserId(){
		return MQTTDBStoreImpl_.currentUserId;
	}

	@Override
	public boolean hasHistoryPrivateMsg(long uid) {
		return mMQTTDBStore.hasHistoryPrivateMsg(uid);
	}

	@Override
	public boolean hasHistoryTeamMsg(long uid) {
		return mMQTTDBStore.hasHistoryTeamMsg(uid);
	}

	@Override
	public boolean hasNewPrivateMsg(long uid) {
		return mMQTTDBStore.hasNewPrivateMsg(uid);
	}

	@Override
	public boolean hasNewTeamMsg(long uid) {
		return mMQTTDBStore.hasNewTeamMsg(uid);
	}

	/**
	 * Ensures a delegate exists without enabling storage. It returns this facade, not the
	 * delegate, so later calls still pass through the guards.
	 */
	public MQTTDBStore initDefault() {
		checkDbInit();
		return this;
	}

	@Override
	public void initWhenUserLogin(Context context, long userId) {
		// The flag is set before the check, so checkDbInit returns true on this first login and
		// the delegate's login setup runs.
		needStoreData = true;
		if (checkDbInit()) {
			mMQTTDBStore.initWhenUserLogin(context, userId);
		}
	}

	@Override
	public void insertOrUpdateRecentUser(String uid, String uName) {
		mMQTTDBStore.insertOrUpdateRecentUser(uid, uName);
	}

	@Override
	public long readGroupChatReadId() {
		return mMQTTDBStore.readGroupChatReadId();
	}

	@Override
	public long readPrivateChatReadId() {
		return mMQTTDBStore.readPrivateChatReadId();
	}

	@Override
	public long readTeamChatReadId() {
		return mMQTTDBStore.readTeamChatReadId();
	}

	/**
	 * 获取当前写入数据库的id
	 */
	@Override
	public int readTempId() {
		return mMQTTDBStore.readTempId();
	}

	/**
	 * Replaces any current delegate. checkDbInit only fills the field when it is empty, so a
	 * registered store is never overwritten by the default.
	 */
	public void registerDBOperation(MQTTDBStore mMQTTDBStore) {
		this.mMQTTDBStore = mMQTTDBStore;
	}

	@Override
	public ChatMsg saveChatMsg(MessageInfoMsg msgMsg) {
		if (!checkDbInit()) {
			return null;
		}
		return mMQTTDBStore.saveChatMsg(msgMsg);
	}

	@Override
	public void saveChatMsgSet(List<MessageInfoMsg> chatInfoMsgList) {
		if (checkDbInit()) {
			mMQTTDBStore.saveChatMsgSet(chatInfoMsgList);
		}
	}

	@Override
	public void saveMemberInfo(GeneralMsg memMsg) {
		mMQTTDBStore.saveMemberInfo(memMsg);
	}

	@Override
	public void savePublicRoomList(List<GeneralMsg> genList) {
		if (checkDbInit()) {
			mMQTTDBStore.savePublicRoomList(genList);
		}
	}

	@Override
	public TeamDynamic saveTeamDynamic(GeneralMsg dynamicMsg) {
		return mMQTTDBStore.saveTeamDynamic(dynamicMsg);
	}

	@Override
	public TeamInfo saveTeamInfo(GeneralMsg teamMsg) {
		return mMQTTDBStore.saveTeamInfo(teamMsg);
	}

	@Override
	public void setAllPrivateChatUnread2read() {
		mMQTTDBStore.setAllPrivateChatUnread2read();
	}

	public void setCurrentGroupId(int currentGroupId){
		MQTTDBStoreImpl_.currentGroupId = currentGroupId;
	}
	
	public void setCurrentRoomId(int currentRoomId){
		MQTTDBStoreImpl_.currentRoomId = currentRoomId;
	}

	@Override
	public void setGroupChatUnread2read(String topicName) {
		mMQTTDBStore.setGroupChatUnread2read(topicName);
	}

	@Override
	public void setPrivateChatUnread2read(long uid) {
		mMQTTDBStore.setPrivateChatUnread2read(uid);
	}

	public void setUserId(long userId){
		MQTTDBStoreImpl_.currentUserId =  userId;
	}
	
	@Override
	public void uninitWhenUserLogout() {
		// Logout is forwarded only while storing is enabled. This method does not reset
		// needStoreData itself.
		if (checkDbInit()) {
			mMQTTDBStore.uninitWhenUserLogout();
		} 
	}

	@Override
	public void updateGroupChatReadId(long readId) {
		mMQTTDBStore.updateGroupChatReadId(readId);
	}

	@Override
	public void updateOperateJoin(TeamDynamic td) {
		mMQTTDBStore.updateOperateJoin(td);
	}

	@Override
	public void updatePrivateChatReadId(long readId) {
		mMQTTDBStore.updatePrivateChatReadId(readId);
	}

	@Override
	public void updateSendingMsgFail(int id) {
		if (checkDbInit()) {
			mMQTTDBStore.updateSendingMsgFail(id);
		}		
	}

	@Override
	public void updateSendingMsgSuccess(long ocm, long nid) {
		if (checkDbInit()) {
			mMQTTDBStore.updateSendingMsgSuccess(ocm, nid);
		}
	}

	@Override
	public void updateSendingMsgSuccess(long ocm, long nid, long msgId) {
		if (checkDbInit()) {
			mMQTTDBStore.updateSendingMsgSuccess(ocm, nid, msgId);
		}
	}

	@Override
	public void updateSingleChatMsg(ChatMsg model) {
		mMQTTDBStore.updateSingleChatMsg(model);
	}

	@Override
	public void updateTeamCanAnonymous(int teamId, int canAnonymous) {
		mMQTTDBStore.updateTeamCanAnonymous(teamId, canAnonymous);
	}

	@Override
	public void updateTeamChatReadId(long readId) {
		mMQTTDBStore.updateTeamChatReadId(readId);
	}

	@Override
	public void updateTeamCreateByMySelf(String groupName, long uid) {
		mMQTTDBStore.updateTeamCreateByMySelf(groupName, uid);
	}

	@Override
	public void updateTeamInfo(TeamInfo teamInfo) {
		mMQTTDBStore.updateTeamInfo(teamInfo);
	}

	@Override
	public void updateTeamInfoOneFiled(int group_id, String teamattr, int value) {
		mMQTTDBStore.updateTeamInfoOneFiled(group_id, teamattr, value);
	}

	@Override
	public void updateTeamIsNeedRemind(int groupId, int isNeedRemind) {
		mMQTTDBStore.updateTeamIsNeedRemind(groupId, isNeedRemind);
	}

	@Override
	public void updateTempId(int mUserId2ChatMaxId) {
		
	}

	// 未注册实现时取默认实现,返回是否需要存储数据
	private boolean checkDbInit() {
		if (Null.isNull(mMQTTDBStore)) {
			mMQTTDBStore = MQTTDBStoreImpl_.getInstance();
		}
		// The return value reflects only the flag. The delegate may have been assigned even when
		// this returns false, and initDefault relies on that side effect.
		return needStoreData;
	}
	
}
