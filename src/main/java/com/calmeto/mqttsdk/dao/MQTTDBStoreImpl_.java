/*
 * Keeps one signed-in user's chat data in a per-user SQLite database, as a singleton that hands
 * most reads and writes to static DAO helpers along with a shared readable or writable handle.
 * initWhenUserLogin must run first, because it opens the helper and both handles that every other
 * method uses, and uninitWhenUserLogout closes them. Incoming protocol messages pass through
 * messageInfo2ChatMsg, which sets topic, send state and read flag from the static current-user,
 * room and chat-partner fields. It also updates the recent-user or team tables before saveChatMsg
 * or saveChatMsgSet write the rows. Recent-conversation lists come from raw joins of the message
 * table with the recent-user or team table.
 */
package com.calmeto.mqttsdk.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.core.MQTTChatType;
import com.calmeto.mqttsdk.utils.LogUtil;
import com.calmeto.mqttsdk.utils.Null;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MQTTDBStoreImpl_ implements MQTTDBStore {

    /**
     * Set by initWhenUserLogin and compared with sender and receiver ids to decide topic, read
     * flag and which side of a private chat is the other party.
     */
    protected static long currentUserId;
    /**
     * Used as the topic name of every chat-room message, whatever the message's own receiver id
     * is.
     */
    protected static int currentRoomId;
    protected static int currentGroupId;
    /**
     * Partner of the open private chat, set through setToChatUid; private messages to or from this
     * uid are stored as already read while private chat is active.
     */
    protected static long toChatUid;
    private MqDbHelper helper;
    /**
     * One hour in milliseconds, 3,600,000, the threshold checkIsHistory uses.
     */
    final long mOneHour = 1000 * 60 * 60;
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static MQTTDBStoreImpl_ impl = new MQTTDBStoreImpl_();
    /**
     * Null until initWhenUserLogin opens it and closed again by uninitWhenUserLogout; every write
     * method goes through it.
     */
    private SQLiteDatabase mWriteDb;
    /**
     * Read counterpart of mWriteDb, with the same lifetime.
     */
    private SQLiteDatabase mReadDb;


    private MQTTDBStoreImpl_() {

    }

    /**
     * True when the send time is at least an hour away from now in either direction, because of
     * the absolute difference: a message sent 3,600,000 ms ago counts as history, one sent 59
     * minutes ago does not.
     */
    private boolean checkIsHistory(ChatMsg msg) {
        Long currentTime = getCurrentTimes();
        if (Math.abs(msg.getSendTime() - currentTime) >= mOneHour) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Date.getTime gives epoch milliseconds, which do not depend on the locale passed to Calendar.
     */
    private Long getCurrentTimes() {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        Date date = cal.getTime();
        Long time = date.getTime();// 转换为毫秒
        return time;
    }

    public static MQTTDBStoreImpl_ getInstance() {
        return impl;
    }

    /**
     * Newest send time among rows that have a server write id; the aggregate returns one row, and
     * sendTime stays 0 if the cursor yields none.
     */
    private long getLastMsgSendTime() {
        String sql = "select max(send_time) from table_chat_message where write_id > 0";
        Cursor cur = mReadDb.rawQuery(sql, null);
        long sendTime = 0L;
        while (cur.moveToNext()) {
            sendTime = cur.getLong(0);
        }
        cur.close();
        return sendTime;
    }

    /**
     * Returns null when sender or receiver id is 0, and callers skip such messages. Note that this
     * conversion writes to the database as a side effect (recent users, team ISRECENT), so it
     * needs an open store.
     */
    public static ChatMsg messageInfo2ChatMsg(MessageInfoMsg info) {
        if (info.getReceiverId() == 0 || info.getSenderId() == 0) {
            return null;
        } else {
            ChatMsg msg = new ChatMsg();
            msg.setTempId(info.getTempId());
            msg.setWriteId(info.getWriteId());
            msg.setMainType(info.getMainType());
            msg.setSonType(info.getSonType());
            msg.setMsgId(info.getMsgId());
            msg.setSenderId(info.getSenderId());
            msg.setReceiverId(info.getReceiverId());
            msg.setBody(info.getBody());
            msg.setSenderInfo(info.getSenderInfo());
            msg.setAppendix(info.getAppendix());
            msg.setSendTime(info.getSendTime());
            // Ids above 100000 are taken as server-assigned and marked success; smaller ids count
            // as pending. For example, msgId 42 while disconnected is stored as "fail", and while
            // connected as "inprogress".
            if (msg.getMsgId() > 100000) {
                msg.setSendMsgState("success");
            } else {
                if (MQTTAgent.getInstance().isConnected()) {
                    msg.setSendMsgState("inprogress");
                } else {
                    msg.setSendMsgState("fail");
                }
            }
            // The topic groups a message into a conversation: the current room for chat rooms, the
            // receiver (the group or team) for group and team chat, and the other party for
            // private messages.
            if (msg.getMainType() == MQTTChatType.ChatRoom.getValue()) {
                msg.setTopicName(String.valueOf(currentRoomId));
            } else if (msg.getMainType() == MQTTChatType.GroupChat.getValue() || msg.getMainType() == MQTTChatType.TeamChat.getValue()) {
                msg.setTopicName(String.valueOf(info.getReceiverId()));
            } else if (msg.getMainType() == MQTTChatType.PrivateMsg.getValue()) {
                // The other party is the sender when someone else sent the message, otherwise the
                // receiver; a message from the user to themselves gets no topic.
                if (info.getSenderId() != currentUserId) {
                    msg.setTopicName(String.valueOf(info.getSenderId()));
                } else if (info.getReceiverId() != currentUserId) {
                    msg.setTopicName(String.valueOf(info.getReceiverId()));
                } else {
                    msg.setTopicName(null);
                }
            } else {
                msg.setTopicName(null);
            }

            // Read flag is 1 when the message belongs to the private chat currently open, or when
            // the current user sent it; otherwise it is unread.
            if (MQTTAgent.getInstance().isPrivateChat() && msg.getMainType() == MQTTChatType.PrivateMsg.getValue()
                    && (msg.getSenderId() == toChatUid || msg.getReceiverId() == toChatUid)) {
                msg.setHasRead(1);
            } else {
                if (msg.getSenderId() == currentUserId) {
                    msg.setHasRead(1);
                } else {
                    msg.setHasRead(0);
                }
            }
            // When the topic equals the sender the message is incoming, so the sender's info is
            // stored in the recent-user table. When the topic equals the receiver it was sent by
            // this user, and only the has-ask mark is updated.
            if (msg.getMainType() == MQTTChatType.PrivateMsg.getValue() && String.valueOf(msg.getSenderId()).equals(msg.getTopicName())) {
                getInstance().insertOrUpdateRecentUser(msg.getTopicName(), msg.getSenderInfo());
            } else if (msg.getMainType() == MQTTChatType.PrivateMsg.getValue() && String.valueOf(msg.getReceiverId()).equals(msg.getTopicName())) {
                getInstance().updateRecentUserHasAsk(msg.getTopicName());
            }
            msg.setHasReadMedia(0);
            // For team chat the topic is the receiver id as text, so parseInt needs it to fit in
            // an int. Marking the team ISRECENT here is what lets getRecentTeamExt list it.
            if (msg.getMainType() == MQTTChatType.TeamChat.getValue()) {
                int topicId = Integer.parseInt(msg.getTopicName());
                getInstance().updateTeamInfoOneFiled(topicId, "ISRECENT", 1);
            }
            return msg;
        }
    }

    /**
     * Maps the generic integer, long and string slots of each message onto room fields in fixed
     * order. Returns null instead of an empty list, which savePublicRoomList checks for.
     */
    private List<GroupRoomListRow> msgSet2List(List<GeneralMsg> msgSet) {
        List<GroupRoomListRow> list = new ArrayList<GroupRoomListRow>();
        for (GeneralMsg msg : msgSet) {
            GroupRoomListRow row = new GroupRoomListRow();
            row.setRoomNo(msg.getIntParam1());
            row.setRoomTag(msg.getIntParam2());
            row.setRoomIndex(msg.getIntParam3());
            row.setRoomState(msg.getIntParam4());
            row.setRoomUserCount(msg.getIntParam5());
            row.setRoomVisitorsCount(msg.getIntParam6());
            row.setRoomCreateTime(msg.getLongParam1());
            row.setRoomName(msg.getStrParam1());
            row.setRoomDescribe(msg.getStrParam2());
            list.add(row);
        }

        return list.size() > 0 ? list : null;
    }

    /**
     * Reads by column name from a row of the team join in getRecentTeamExt; recent type 1 tells
     * the caller this entry is a team rather than a private chat.
     */
    private void setRecentTeamExt(Cursor cursor, RecentUserExt user) {
        user.setSonType(cursor.getInt(cursor.getColumnIndex("SON_TYPE")));
        user.setBody(cursor.getString(cursor.getColumnIndex("BODY")));
        user.setAppendix(cursor.getString(cursor.getColumnIndex("APPENDIX")));
        user.setSendTime(cursor.getLong(cursor.getColumnIndex("SEND_TIME")));
        user.setSendMsgState(cursor.getString(cursor.getColumnIndex("SEND_MSG_STATE")));
        user.setTopicName(cursor.getString(cursor.getColumnIndex("TOPIC_NAME")));
        user.setLastSenderInfo(cursor.getString(cursor.getColumnIndex("SENDER_INFO")));

        user.setTeamName(cursor.getString(cursor.getColumnIndex("TEAMNAME")));
        user.setTeamAvatar(cursor.getString(cursor.getColumnIndex("TEAMAVATAR")));
        user.setRecentType(1);//群聊为1
        user.setIsNeedRemind(cursor.getInt(cursor.getColumnIndex("ISNEEDREMIND")));
        user.setTeamCreatorId(cursor.getInt(cursor.getColumnIndex("CREATORUID")));
        user.setUnReadCount(cursor.getInt(cursor.getColumnIndex("unReadMsgCount")));
    }

    /**
     * Reads by fixed column position, so positions 5 to 21 must match the column order of
     * table_chat_message, then recent_user_list, then the appended aggregates in
     * getRecentPrivateMsgList. Adding or reordering a column in either table shifts these values.
     */
    private void setRecentUserExt(Cursor cursor, RecentUserExt ext) {

        ext.setSonType(cursor.getInt(5));
        ext.setBody(cursor.getString(8));
        ext.setAppendix(cursor.getString(10));
        ext.setSendTime(cursor.getLong(11));
        ext.setSendMsgState(cursor.getString(12));
        ext.setTopicName(cursor.getString(13));
        ext.setUserInfo(cursor.getString(18));
        ext.setHasAsk(cursor.getInt(19));
        ext.setUnReadCount(cursor.getInt(21));
        ext.setRecentType(0);//私聊为0
    }

    /**
     * Static so that the static messageInfo2ChatMsg can read it without an instance.
     */
    public static void setToChatUid(long toChatUid) {
        MQTTDBStoreImpl_.toChatUid = toChatUid;
    }

    private void updateRecentUserHasAsk(String uid) {
        RecentUserDao.updateRecentUserHasAsk(mWriteDb, uid);
    }

    @Override
    public void deleteAllMemberByGroupId(int groupId) {
        MemberInfoDao.deleteAll(mWriteDb, groupId);
    }

    @Override
    public void deleteAllTeamChat() {
        ChatMsgDao.deleteAllTeamChat(mWriteDb);
    }

    @Override
    public void deleteAllTeamInfo() {
        TeamInfoDao.deleteAllTeam(mWriteDb);
    }

    @Override
    public void deleteOneGroupChatMsg(String roomNo) {
        ChatMsgDao.deleteOneGroupChatMsg(mWriteDb, roomNo);
    }

    @Override
    public void deleteRecentUser(Long uid) {
        RecentUserDao.deleteRecentUser(mWriteDb, uid);
    }

    @Override
    public void deleteSingleChatMsg(long msgId) {
        ChatMsgDao.deleteSingleChatMsg(mWriteDb, msgId);
    }

    @Override
    public void deleteSingleTeamChatMsg(long msgId) {
        ChatMsgDao.deleteSingleTeamChat(mWriteDb, msgId);
    }

    @Override
    public void deleteSingleUserChatMsg(long msgId) {
        ChatMsgDao.deleteSingleUserChatMsg(mWriteDb, msgId);
    }

    @Override
    public void deleteTeamChatById(int TeamId) {
        ChatMsgDao.deleteTeamChatById(mWriteDb, TeamId);
    }

    @Override
    public void deleteTeamInfoById(int teamId) {
        TeamInfoDao.deleteByTeamId(mWriteDb, teamId);
    }

    @Override
    public Long getAllPrivateChatUnreadCount() {
        return ChatMsgDao.getAllPrivateChatUnreadCount(mReadDb);
    }

    @Override
    public Long getAllPrivateUnreadNotMeCount(long withWho) {
        return ChatMsgDao.getAllPrivateUnreadNotMeCount(mReadDb, withWho);
    }

    @Override
    public List<ChatMsg> getGroupChatMsgByTopicName(String topicName) {
        return ChatMsgDao.getGroupChatMsgByTopicName(mReadDb, topicName);
    }

    /**
     * Java picks this overload for an int third argument: passing 20 selects a row limit, while
     * 20L selects the minMsgId version below.
     */
    @Override
    public List<ChatMsg> getPrivateChatMsgHistory(long uid, long currentWriteId, int limitCount) {
        return ChatMsgDao.getChatMsgHistory(mReadDb, uid, currentWriteId, limitCount, MQTTChatType.PrivateMsg.getValue());
    }

    @Override
    public List<ChatMsg> getPrivateChatMsgHistory(long uid, long currentWriteId, long minMsgId) {
        return ChatMsgDao.getChatMsgHistory(mReadDb, uid, currentWriteId, minMsgId, MQTTChatType.PrivateMsg.getValue());
    }

    @Override
    public List<ChatMsg> getPrivateChatMsgLimitDesc(long withWho, int offset) {
        return ChatMsgDao.getPrivateChatMsgLimitDesc(mReadDb, withWho, offset);
    }

    @Override
    public List<ChatMsg> getPrivateChatMsgNew(long uid, long currentWriteId) {
        return ChatMsgDao.getChatMsgNew(mReadDb, uid, currentWriteId, MQTTChatType.PrivateMsg.getValue());
    }

    @Override
    public List<GroupRoomListRow> getPublicRoomList() {
        List<GroupRoomListRow> list = GroupRoomListRowDao.getPublicRoomList(mReadDb);
        // Logs only the row count.
        LogUtil.d(list.size() + "");
        return list;
    }

    /**
     * Returns null, not an empty list, when the recent-user table has no rows; otherwise it
     * returns the list, which may be empty. Each result row is one private conversation whose
     * topic matches a recent user.
     */
    @Override
    public List<RecentUserExt> getRecentPrivateMsgList() {
        List<RecentUserExt> friends = new ArrayList<RecentUserExt>();
        long count = RecentUserDao.count(mReadDb);
        if (count == 0L) {
            return null;
        }
        // SUM(1-has_read) counts unread rows because has_read is 0 or 1: three messages with flags
        // 1, 0, 0 give 2. The son_type below 20 filter limits which message kinds count, GROUP BY
        // topic gives one row per partner, and the newest conversation comes first.
        String sql = String.format("select *,MAX(%s),SUM(1-%s) "
                        + "from %s " + "INNER JOIN %s" + "\n" + "on %s.%s = %s.%s "
                        + "and %s.%s = %d " + "and %s.%s < %d "
                        + "GROUP BY %s.%s " + "order by %s.%s desc",
                "send_time", "has_read",
                "table_chat_message", "recent_user_list",
                "table_chat_message", "topic_name", "recent_user_list", "uid",
                "table_chat_message", "main_type",
                MQTTChatType.PrivateMsg.getValue(),
                "table_chat_message", "son_type",
                20,
                "table_chat_message", "topic_name",
                "table_chat_message", "send_time");

        Cursor cursor = mReadDb.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            RecentUserExt user = new RecentUserExt();
            setRecentUserExt(cursor, user);
            // Conversations whose recent-user row has no stored user info are left out.
            if (!TextUtils.isEmpty(user.getUserInfo())) {
                friends.add(user);
            }
        }
        cursor.close();
        return friends;
    }

    /**
     * Lists team conversations: messages of team chat type with son types 0, 1, 2 or 15, joined to
     * teams whose ISRECENT is 1, one row per team topic, newest first. Unlike the private list,
     * this returns an empty list when nothing matches.
     */
    @Override
    public List<RecentUserExt> getRecentTeamExt() {
        List<RecentUserExt> teams = new ArrayList<RecentUserExt>();
        String sql = String.format("select *,MAX(%s),SUM(1-%s) "
                        + "from %s "
                        + "INNER JOIN %s"
                        + "\n"
                        + "on %s.%s = %s.%s "
                        + "and %s.%s = %d  "
                        + "and %s.%s in ( 0, 1, 2, 15 ) "
                        + "and %s.%s = %d "
                        + "GROUP BY %s.%s " + "order by %s.%s desc",
                "send_time", "has_read",
                "table_chat_message", "table_team_info",
                "table_chat_message", "topic_name", "table_team_info", "TEAMID",
                "table_chat_message", "main_type",
                MQTTChatType.TeamChat.getValue(),
                "table_chat_message", "son_type",
                "table_team_info", "ISRECENT", 1,
                "table_chat_message", "topic_name",
                "table_chat_message", "send_time");

        Cursor cursor = mReadDb.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            RecentUserExt user = new RecentUserExt();
            setRecentTeamExt(cursor, user);
            teams.add(user);
        }
        cursor.close();
        return teams;
    }

    @Override
    public ChatMsg getSingleChatMsg(Long write_id) {
        return ChatMsgDao.getSingleChatMsg(mReadDb, write_id);
    }

    @Override
    public ChatMsg getSingleChatMsg(Long msg_id, Long writeId) {
        return ChatMsgDao.getSingleChatMsg(mReadDb, msg_id, writeId);
    }

    @Override
    public ChatMsg getSingleGroupChatMsg(Long topicName, Long write_id) {
        return ChatMsgDao.getSingleGroupChatMsg(mReadDb, topicName, write_id);
    }

    @Override
    public ChatMsg getSingleTeamChatMsg(Long topicName, Long write_id) {
        return ChatMsgDao.getSingleTeamChatMsg(mReadDb, topicName, write_id);
    }

    @Override
    public long getSingleUserPrivateUnread(long uid) {
        return ChatMsgDao.getSingleUserPrivateUnread(mReadDb, uid);
    }

    @Override
    public ChatMsg getTeamChatMsg(Long write_id) {
        return ChatMsgDao.getTeamChatMsg(mReadDb, write_id);
    }

    @Override
    public ChatMsg getTeamChatMsg(Long msgId, Long write_id) {
        return ChatMsgDao.getTeamChatMsg(mReadDb, msgId, write_id);
    }

    @Override
    public List<ChatMsg> getTeamChatMsgByTopicName(String topicName) {
        return ChatMsgDao.getTeamChatMsgByTopicName(mReadDb, topicName);
    }

    @Override
    public List<ChatMsg> getTeamChatMsgHistory(long uid, long currentWriteId, int limitCount) {
        return ChatMsgDao.getChatMsgHistory(mReadDb, uid, currentWriteId, limitCount, MQTTChatType.TeamChat.getValue());
    }

    @Override
    public List<ChatMsg> getTeamChatMsgHistory(long uid, long currentWriteId, long minMsgId) {
        return ChatMsgDao.getChatMsgHistory(mReadDb, uid, currentWriteId, minMsgId, MQTTChatType.TeamChat.getValue());
    }

    @Override
    public List<ChatMsg> getTeamChatMsgNew(long uid, long currentWriteId) {
        return ChatMsgDao.getChatMsgNew(mReadDb, uid, currentWriteId, MQTTChatType.TeamChat.getValue());
    }

    @Override
    public List<TeamDynamic> getTeamDynamicHistoryList(long teamId, int limitCount) {
        return TeamDynamicDao.getTeamDynamicHistoryList(mReadDb, teamId, limitCount);
    }

    @Override
    public List<TeamDynamic> getTeamDynamicList(int teamId) {
        return TeamDynamicDao.getTeamDynamicList(mReadDb, teamId);
    }

    @Override
    public TeamInfo getTeamInfo(int teamId) {
        return TeamInfoDao.getTeamInfo(mReadDb, teamId);
    }

    /**
     * Any exception from the DAO is printed and the empty list is returned, so callers never get
     * an exception from here.
     */
    @Override
    public List<TeamInfo> getTeamList() {
        List<TeamInfo> teamList = new ArrayList<TeamInfo>();
        try {
            teamList = TeamInfoDao.getTeamList(mReadDb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return teamList;
    }

    @Override
    public boolean hasHistoryPrivateMsg(long uid) {
        // Turns the DAO's count of older rows into a yes/no answer; team chat uses the same query
        // with the team chat type.
        return ChatMsgDao.countHistory(mReadDb, uid, MQTTChatType.PrivateMsg.getValue())>0?true:false;
    }

    @Override
    public boolean hasHistoryTeamMsg(long uid) {
        return ChatMsgDao.countHistory(mReadDb, uid, MQTTChatType.TeamChat.getValue())>0?true:false;
    }

    @Override
    public boolean hasNewPrivateMsg(long uid) {
        // Counts newer rows of the private chat type for the uid; only a count above zero means
        // there is new data.
        return ChatMsgDao.count(mReadDb, uid, MQTTChatType.PrivateMsg.getValue())>0?true:false;
    }

    @Override
    public boolean hasNewTeamMsg(long uid) {
        return ChatMsgDao.count(mReadDb, uid, MQTTChatType.TeamChat.getValue())>0?true:false;
    }

    /**
     * The database file name comes from the uid, so uid 123 opens "mqtt_im_123_db". The helper is
     * built only when null, so a different uid opens its own file only after uninitWhenUserLogout
     * has cleared the helper.
     */
    @Override
    public void initWhenUserLogin(Context context, long uid) {
        if (helper == null) {
            helper = new MqDbHelper(context, String.format("mqtt_im_%s_db", String.valueOf(uid)));
        }

        mReadDb = helper.getReadableDatabase();
        mWriteDb = helper.getWritableDatabase();
        // Assigns the static field through the instance; all conversions from now on use this uid
        // as "me".
        this.currentUserId = uid;
        // Makes sure the team table exists in this user's database before any team query runs.
        helper.checkAndCreateTeamTable(mWriteDb);
    }

    @Override
    public void insertOrUpdateRecentUser(String uid, String userInfo) {
        RecentUserDao.insertOrUpdateRecentUser(mWriteDb, uid, userInfo);
    }

    @Override
    public long readGroupChatReadId() {
        return ReadidRowDao.readGroup(mReadDb);
    }

    @Override
    public long readPrivateChatReadId() {
        return ReadidRowDao.readPrivate(mReadDb);
    }

    @Override
    public long readTeamChatReadId() {
        return ReadidRowDao.readTeamId(mReadDb);
    }

    /**
     * Hands out a two-byte temporary id and stores the next one. Stored 65535 returns 65535 and
     * stores 65536; the next call sees 65536, resets to 1, returns 1 and stores 2. An empty store,
     * read as 0, also starts at 1.
     */
    @Override
    public int readTempId() {
        int tempId = ReadidRowDao.readTemp(mReadDb);
        if (tempId == 0 || tempId > 65535) {// 超过2字节时从1重新开始
            tempId = 1;
        }
        updateTempId(tempId + 1);
        return tempId;
    }

    /**
     * Stores one outgoing message, or null if the conversion rejected it. The local time is kept
     * strictly after the newest server-confirmed send time: with a last time of 1,000,500 and a
     * clock of 1,000,000, the message gets 1,000,501.
     */
    @Override
    public ChatMsg saveChatMsg(MessageInfoMsg info) {
        ChatMsg msg = MQTTDBStoreImpl_.messageInfo2ChatMsg(info);
        if (msg == null) {
            return null;
        } else {
            long lastSendTime = getLastMsgSendTime();
            if (lastSendTime > System.currentTimeMillis()) {
                msg.setSendTime(lastSendTime + 1);
            } else {
                msg.setSendTime(System.currentTimeMillis());
            }
            // The temp id becomes the row's msgId here, after messageInfo2ChatMsg has already
            // chosen the send state from the original msgId; an existing row with that id is
            // updated instead of duplicated.
            msg.setMsgId(msg.getTempId());
            boolean exist = ChatMsgDao.checkMsgIsAlreadyHere(mReadDb, msg.getMsgId());
            if (!exist) {
                ChatMsgDao.insert(mWriteDb, msg);
            } else {
                ChatMsgDao.update(mWriteDb, msg);
            }
            return msg;
        }
    }

    /**
     * Stores a batch with server send times and msgIds unchanged, in one insert call with no
     * existence check per message.
     */
    @Override
    public void saveChatMsgSet(List<MessageInfoMsg> msgSet) {
        List<ChatMsg> needSave = new ArrayList<ChatMsg>();
        if (Null.isEmpty(msgSet)) {
            return;
        } else {
            // The history decision is made once, from the first message, and applies to the whole
            // batch: if it is an hour or more from now, every message is stored as read. The first
            // message is converted twice, so its recent-user and team side effects run twice.
            ChatMsg firstChatMsg = messageInfo2ChatMsg(msgSet.get(0));
            boolean isHistory = firstChatMsg != null && checkIsHistory(firstChatMsg);
            for (MessageInfoMsg info : msgSet) {
                ChatMsg chatMsg = MQTTDBStoreImpl_.messageInfo2ChatMsg(info);
                if (chatMsg != null) {
                    if (isHistory) {
                        chatMsg.setHasRead(1);
                    }
                    needSave.add(chatMsg);
                }
            }
        }
        if (Null.isEmpty(needSave)) {
            return;
        } else {
            ChatMsgDao.insert(mWriteDb, needSave);
        }
    }

    @Override
    public void saveMemberInfo(GeneralMsg info) {
        MemberInfo newMemberInfo = MemberInfo.getNewMemberInfo(info);
        MemberInfoDao.insert(mWriteDb, newMemberInfo);
    }

    @Override
    public void savePublicRoomList(List<GeneralMsg> msgSet) {
        if (msgSet == null)
            return;
        List<GroupRoomListRow> list = msgSet2List(msgSet);
        if (list == null || list.size() <= 0)
            return;
        GroupRoomListRowDao.savePublicRoomList(mWriteDb, list);
    }

    @Override
    public TeamDynamic saveTeamDynamic(GeneralMsg info) {
        TeamDynamic teamDynamic = new TeamDynamic(info);
        return TeamDynamicDao.insert(mWriteDb, teamDynamic);
    }

    @Override
    public TeamInfo saveTeamInfo(GeneralMsg info) {
        TeamInfo teamInfo = new TeamInfo(info);
        return TeamInfoDao.insert(mWriteDb, teamInfo);
    }

    /**
     * Marks every private message read in one statement, whoever the partner is.
     */
    @Override
    public void setAllPrivateChatUnread2read() {
        String format = String.format(
                "UPDATE %s \n" + "SET %s = 1 \n" + "WHERE %s = %d",
                "table_chat_message", "HAS_READ", "MAIN_TYPE", MQTTChatType.PrivateMsg.getValue());
        SQLiteStatement statement = mWriteDb.compileStatement(format);
        statement.execute();
    }

    @Override
    public void setGroupChatUnread2read(String topicName) {
        String sql = String.format("UPDATE %s \n" + "SET %s = 1 \n" + "WHERE %s = ?;", "table_chat_message",
                "HAS_READ", "TOPIC_NAME");
        SQLiteStatement statement = mWriteDb.compileStatement(sql);
        // 以参数绑定话题名，避免拼接进SQL
        statement.bindString(1, String.valueOf(topicName));
        statement.execute();
    }

    /**
     * Matches rows where withWho is sender or receiver, without a chat type filter: withWho 77
     * builds "WHERE SENDER_ID = 77 or RECEIVER_ID = 77".
     */
    @Override
    public void setPrivateChatUnread2read(long withWho) {
        String us = String.valueOf(withWho);
        String format = String.format("UPDATE %s \n" + "SET %s = 1 \n" + "WHERE %s = %s or %s = %s;",
                "table_chat_message", "HAS_READ", "SENDER_ID", us, "RECEIVER_ID",
                us);
        SQLiteStatement statement = mWriteDb.compileStatement(format);
        statement.execute();
    }

    /**
     * Closes both handles and drops the helper so the next login can open another user's file. It
     * must follow initWhenUserLogin, because helper is used without a null check.
     */
    @Override
    public void uninitWhenUserLogout() {
        if (mReadDb != null) {
            mReadDb.close();
        }
        if (mWriteDb != null) {
            mWriteDb.close();
        }
        helper.close();
        helper = null;
    }

    /**
     * The read-id row is created on first use and updated afterwards; the insert fills the slots
     * in the order private, group, team, temp id and puts readMinId in the group slot.
     */
    @Override
    public void updateGroupChatReadId(long readMinId) {
        if (ReadidRowDao.count(mReadDb) <= 0) {
            ReadidRowDao.insert(mWriteDb, 0L, readMinId, 0L, 0L);
        } else {
            ReadidRowDao.updateGroup(mWriteDb, readMinId);
        }
    }

    @Override
    public void updateOperateJoin(TeamDynamic teamDynamic) {
        TeamDynamicDao.updateOperateJoin(mWriteDb, teamDynamic);
    }

    /**
     * Non-positive ids are ignored here, unlike the group and team versions, which store any
     * value.
     */
    @Override
    public void updatePrivateChatReadId(long readMinId) {
        if (readMinId > 0) {
            if (ReadidRowDao.count(mReadDb) <= 0) {
                ReadidRowDao.insert(mWriteDb, readMinId, 0L, 0L, 0L);
            } else {
                ReadidRowDao.updatePrivate(mWriteDb, readMinId);
            }
        }
    }

    /**
     * Changes the state to fail only when checkMsgIsAlreadyHere finds a row for the given id, so
     * unknown ids are ignored.
     */
    @Override
    public void updateSendingMsgFail(int write_id) {
        boolean exists = ChatMsgDao.checkMsgIsAlreadyHere(mReadDb, write_id);
        if (exists)
            ChatMsgDao.updateSendMsg2Fail(mWriteDb, write_id, "fail");
    }

    /**
     * Only an existing row is updated: it gets the server write id and the success state.
     */
    @Override
    public void updateSendingMsgSuccess(long msgId, long write_id) {
        boolean exists = ChatMsgDao.checkMsgIsAlreadyHere(mReadDb, msgId);
        if (exists)
            ChatMsgDao.updateSendMsg2Success(mWriteDb, msgId, write_id, "success");
    }

    /**
     * Same as the overload above, but also replaces the row's send time with the server's time.
     */
    @Override
    public void updateSendingMsgSuccess(long msgId, long write_id, long sendTime) {
        boolean exists = ChatMsgDao.checkMsgIsAlreadyHere(mReadDb, msgId);
        if (exists)
            ChatMsgDao.updateSendMsg2Success(mWriteDb, msgId, write_id, sendTime, "success");
    }

    @Override
    public void updateSingleChatMsg(ChatMsg chatMsg) {
        ChatMsgDao.update(mWriteDb, chatMsg);
    }

    @Override
    public void updateTeamCanAnonymous(int teamId, int canAnonymous) {
        TeamInfoDao.updateTeamInfoCanAnonymous(mWriteDb, teamId, canAnonymous);
    }

    @Override
    public void updateTeamChatReadId(long readMinId) {
        if (ReadidRowDao.count(mReadDb) <= 0) {
            ReadidRowDao.insert(mWriteDb, 0L, 0L, readMinId, 0L);
        } else {
            ReadidRowDao.updateTeamId(mWriteDb, readMinId);
        }
    }

    @Override
    public void updateTeamCreateByMySelf(String teamName, long uid) {
        TeamInfoDao.updateTeamInfoCreateMySelf(mWriteDb, teamName, uid);
    }

    @Override
    public void updateTeamInfo(TeamInfo info) {
        TeamInfoDao.updateTeamInfo(mWriteDb, info);
    }

    @Override
    public void updateTeamInfoOneFiled(int teamId, String name, int state) {
        TeamInfoDao.updateTeamInfoOneFiled(mWriteDb, teamId, name, state);
    }

    @Override
    public void updateTeamIsNeedRemind(int teamId, int needRemind) {
        TeamInfoDao.updateTeamInfoIsNeedRemind(mWriteDb, teamId, needRemind);
    }

    /**
     * Creates the shared read-id row if it is missing, with only the temp id set; otherwise only
     * the temp id column changes.
     */
    @Override
    public void updateTempId(int tempId) {
        if (ReadidRowDao.count(mReadDb) <= 0) {
            ReadidRowDao.insert(mWriteDb, 0L, 0L, 0L, tempId);
        } else {
            ReadidRowDao.updateTemp(mWriteDb, tempId);
        }
    }

}
