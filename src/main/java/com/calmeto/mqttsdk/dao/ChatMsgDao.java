/*
 * Reads and writes chat messages in one SQLite table through static methods that each take an open
 * database handle. createTable fixes the column order, and three pieces depend on it: bindValue
 * fills parameters 1 to 15 for both the INSERT from getInsertSql and the UPDATE in update, while
 * getSingle reads cursor positions 0 to 15 from "select *". Lists come from getChatMsgs, single
 * rows from getSingle, counts from queryLong, and deletes and small updates go through myExecSql.
 * Queries filter on main_type, using MQTTChatType values for private, group and team chats, and on
 * topic_name.
 */
package com.calmeto.mqttsdk.dao;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.calmeto.mqttsdk.core.MQTTChatType;
import com.calmeto.mqttsdk.utils.Null;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatMsgDao {

    /**
     * Several queries spell this name out literally, so renaming the table means changing those
     * strings as well.
     */
    public static final String TABLENAME = "table_chat_message";

    /**
     * Parameter positions 1 to 15 follow the column list in getInsertSql and the SET list in
     * update; _id is never bound. Android's bindString rejects null, so all five string fields
     * must be non-null.
     */
    private static void bindValue(ChatMsg entity, SQLiteStatement stmt) {
    	
        stmt.bindLong(1, entity.getTempId());
        stmt.bindLong(2, entity.getMsgId());
        stmt.bindLong(3, entity.getWriteId());
        stmt.bindLong(4, entity.getMainType());
        stmt.bindLong(5, entity.getSonType());
        stmt.bindLong(6, entity.getSenderId());
        stmt.bindLong(7, entity.getReceiverId());
        stmt.bindString(8, entity.getBody());
        stmt.bindString(9, entity.getSenderInfo());
        stmt.bindString(10, entity.getAppendix());
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindString(12, entity.getSendMsgState());
        stmt.bindString(13, entity.getTopicName());
        stmt.bindLong(14, entity.getHasRead());
        stmt.bindLong(15, entity.getHasReadMedia());
    }
    
    /**
     * 检查该消息是否已经存在!
     * MSG_ID
     * @param msgId
     */
    public static boolean checkMsgIsAlreadyHere(SQLiteDatabase wdb, long msgId) {

    	// count(*) always yields exactly one row, so the loop reads a single value. The result is
    	// true as soon as any row carries this MSG_ID.
    	StringBuffer sql = new StringBuffer();
    	
    	sql.append("select count(*) from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where MSG_ID = " + msgId);
    	
    	Cursor cursor = wdb.rawQuery(sql.toString(), null);

    	boolean temp = false;
    	
    	while(cursor.moveToNext()) {
    		if(cursor.getInt(0) > 0){
    			temp = true;
    			cursor.close();
    			break;
    		}
    	}
    	cursor.close();
    	
    	return temp;	
    }
    
    /**
     * 统计发送时间晚于指定时间的消息数量
     * 
     * @param wdb
     * @param sendTime
     * @param mainType
     * @return long
     */
    public static long count(SQLiteDatabase wdb, long sendTime, int mainType) {
       	// Counts messages of mainType strictly newer than sendTime; with sendTime 1000, only rows
       	// at 1001 or later count. The quoted value still compares numerically because SEND_TIME
       	// has INTEGER affinity.
       	StringBuffer sql = new StringBuffer();
       	sql.append("select count(*) from table_chat_message");
       	sql.append(" where send_time > '"+sendTime+"'");
       	sql.append(" and main_type ="+mainType);

       	return queryLong(wdb, sql.toString());
    }
    
    /**
     * Mirror of count for strictly older messages. It yields 0 both when nothing matches and when
     * the query fails.
     */
    public static long countHistory(SQLiteDatabase wdb, long sendTime, int mainType) {
    	
      	StringBuffer sql = new StringBuffer();
      	sql.append("select count(*) from table_chat_message");
      	sql.append(" where send_time < '"+sendTime+"'");
      	sql.append(" and main_type ="+mainType);
		
    	return queryLong(wdb, sql.toString());
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase sdb) {

    	// IF NOT EXISTS makes repeated calls harmless. The numbered comments give each column's
    	// bind position, and getSingle reads the same columns at those positions because _id sits
    	// at cursor index 0.
    	StringBuilder sql = new StringBuilder();
    	sql.append("CREATE TABLE ");
    	sql.append("IF NOT EXISTS ");
    	sql.append("\""+TABLENAME+"\" (");

    	sql.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
    	sql.append("\"TEMP_ID\" INTEGER,");					// 1
    	sql.append("\"MSG_ID\" INTEGER UNIQUE ,");				// 2
    	sql.append("\"WRITE_ID\" INTEGER,");				// 3
    	sql.append("\"MAIN_TYPE\" INTEGER,");				// 4
    	sql.append("\"SON_TYPE\" INTEGER,");				// 5
    	sql.append("\"SENDER_ID\" INTEGER,");				// 6
    	sql.append("\"RECEIVER_ID\" INTEGER,");				// 7
    	sql.append("\"BODY\" TEXT,");						// 8
    	sql.append("\"SENDER_INFO\" TEXT,");				// 9
    	sql.append("\"APPENDIX\" TEXT,");					// 10
    	sql.append("\"SEND_TIME\" INTEGER,");				// 11
    	sql.append("\"SEND_MSG_STATE\" TEXT,"); 			// 12
    	sql.append("\"TOPIC_NAME\" TEXT,");					// 13
    	sql.append("\"HAS_READ\" INTEGER,");				// 14
    	sql.append("\"HAS_READMEDIA\" INTEGER);");			// 15

    	sdb.execSQL(sql.toString());
    }

    /** 删除所有的组聊天记录 */
    public static void deleteAllTeamChat(SQLiteDatabase wdb) {
    	// Removes every team chat row regardless of topic.
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete  from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where  ");
    	sql.append("main_type = "+MQTTChatType.TeamChat.getValue());
    	
    	myExecSql(wdb, sql.toString());
    }
    
    /** 删除一个组的聊天记录 */
    public static void deleteOneGroupChatMsg(SQLiteDatabase wdb, String oppoUserId) {
    	// The topic is bound as a parameter. String.valueOf turns a null argument into the text
    	// "null", which then matches only a topic spelled that way.
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where topic_name = ?");
    	sql.append(" and main_type ="+MQTTChatType.GroupChat.getValue());
    	
    	myExecSql(wdb, sql.toString(), String.valueOf(oppoUserId));
    }
    
    /** 删除单人聊天的一条聊天记录 */
    public static void deleteSingleChatMsg(SQLiteDatabase wdb, long msgId) {
    	// MSG_ID is unique, so this deletes at most one private message.
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where ");
    	sql.append("msg_id = "+msgId);
    	sql.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	
    	myExecSql(wdb, sql.toString());
    }
    
    /**
     * Same as deleteSingleChatMsg, limited to team chat rows.
     */
    public static void deleteSingleTeamChat(SQLiteDatabase wdb, long msgId) {
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where ");
    	sql.append("msg_id = "+msgId);
    	sql.append(" and main_type ="+MQTTChatType.TeamChat.getValue());
    	
    	myExecSql(wdb, sql.toString());
    }
    
    /** 
     * 删除某一个人的所有聊天 
     * 
     * @param wdb
     * @param oppoUserId
     */
    public static void deleteSingleUserChatMsg(SQLiteDatabase wdb, long oppoUserId) {
    	
    	// Private chats are stored with the other user's id as topic_name, so this removes that
    	// whole conversation.
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where topic_name = '"+oppoUserId+"'");
    	sql.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	
    	myExecSql(wdb, sql.toString());
    }
    
    public static void deleteTeamChatById(SQLiteDatabase wdb, int teamId) {
    	// The team id is compared as text against topic_name.
    	String teamSenderId = teamId + "";
    	StringBuffer sql = new StringBuffer();
    	sql.append("delete  from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where  ");
    	sql.append("main_type = "+MQTTChatType.TeamChat.getValue());
    	sql.append(" and topic_name = '"+teamSenderId+"'");
    	
    	myExecSql(wdb, sql.toString());
    }
    
    /**
     * 统计所有私聊的未读消息数量
     * 
     * @param wdb
     */
    public static long getAllPrivateChatUnreadCount(SQLiteDatabase wdb) {
    	
    	// has_read = '0' matches integer 0 through column affinity, so this counts unread private
    	// messages across all topics.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select count(*) from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where has_read = '0'");
    	sql.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
  	
    	return queryLong(wdb, sql.toString());
    }
    
    /**
     * 统计话题不是指定用户的私聊未读消息数量
     * @param wdb
     * @param msgReceiverId
     * @return
     */
    public static Long getAllPrivateUnreadNotMeCount(SQLiteDatabase wdb, long msgReceiverId) {
    	
    	// SQLite's IS NOT is a null-safe inequality, so rows whose topic is null are counted too.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select count(*) from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where has_read = '0'");
    	sql.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	sql.append(" and TOPIC_NAME is not '"+msgReceiverId+"'");
    	
    	return queryLong(wdb, sql.toString());
    }
    
    /**
     * 翻页加载历史记录：已经取了一部分的前提下，向前加载
     * @param wdb
     * @param topicName 话题名称
     * @param timestamp 时间戳
     * @param itemCount 条数
     * @param principle 类型
     * @return List<ChatMsg>
     */
    public static List<ChatMsg> getChatMsgHistory(SQLiteDatabase wdb, long topicName, long timestamp, int itemCount, int principle) {
    	// Takes the itemCount newest rows older than timestamp, then re-sorts them ascending.
    	// Example: rows at 10, 20, 30 and 40, timestamp 35 and itemCount 2 give 30, 20 from the
    	// query and 20, 30 after sorting. A negative itemCount means no limit in SQLite.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select * from table_chat_message");
    	sql.append(" where topic_name = '"+topicName+"'");
    	sql.append(" and send_time < "+timestamp);
    	sql.append(" and main_type ="+principle);
    	sql.append(" order by send_time desc");
    	sql.append(" limit "+itemCount);
    	
    	List<ChatMsg> ct = getChatMsgs(wdb, sql);
    	
    	if (!Null.isEmpty(ct)) {
    		Collections.sort(ct);
    	}
    	
    	return ct;
    }
    
    /**
     * 翻页加载历史记录：重新拉取一部分
     * @param wdb 数据库
     * @param topicName 话题名称
     * @param stamp 起始时间戳
     * @param stamp2 结束时间戳
     * @param mainType 类型
     * @return List<ChatMsg>
     */
    public static List<ChatMsg> getChatMsgHistory(SQLiteDatabase wdb, long topicName, long stamp, long stamp2,
    											  int mainType) {
    	// Both ends of the range are inclusive. If stamp is greater than stamp2, the result is
    	// empty.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select * from table_chat_message");
    	sql.append(" where topic_name = '" + topicName + "'");
    	sql.append(" and send_time <= " + stamp2);
    	sql.append(" and send_time >= " + stamp);
    	sql.append(" and main_type =" + mainType);
    	sql.append(" order by send_time asc");
    	
    	return getChatMsgs(wdb, sql);
    }
    
    /**
     * 获取新的消息
     * @param wdb 数据库
     * @param topicName 话题名称
     * @param stamp 最后一条的时间戳
     * @param principle 类型
     * @return List<ChatMsg>
     */
    public static List<ChatMsg> getChatMsgNew(SQLiteDatabase wdb, long topicName, long stamp, int principle) {
       	// Returns every row after stamp, oldest first, with no limit.
       	StringBuffer sql = new StringBuffer();
       	sql.append("select * from table_chat_message");
       	sql.append(" where topic_name = '"+topicName+"'");
       	sql.append(" and send_time > "+stamp);
       	sql.append(" and main_type ="+principle);
       	sql.append(" order by send_time asc");
       	
    	return getChatMsgs(wdb, sql);
    }
    
    private static List<ChatMsg> getChatMsgs(SQLiteDatabase wdb, StringBuffer sql, String... args) {
    	// Always returns a list, empty when nothing matches. args fill "?" placeholders in order;
    	// callers whose SQL has no placeholders pass none.
    	List<ChatMsg> chatInformation = new ArrayList<ChatMsg>();
    	Cursor cursor = wdb.rawQuery(sql.toString(), args);
    	 while (cursor.moveToNext()) {
    		 ChatMsg ci = getSingle(cursor);
    		 chatInformation.add(ci);
    	 }
    	 cursor.close();
    	 
    	return chatInformation;
    }

    /**
     * 根据话题名称获取群聊天记录
     * @param topicName
     */
    public static List<ChatMsg> getGroupChatMsgByTopicName(SQLiteDatabase wdb, String topicName) {
    	
    	// The topic_name = ? test already excludes null topics. A null argument becomes the text
    	// "null" through String.valueOf.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select * from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where topic_name = ?");
    	sql.append(" and topic_name is not null");
    	sql.append(" and main_type ="+MQTTChatType.GroupChat.getValue());
    	sql.append(" order by send_time asc");
    	
    	return getChatMsgs(wdb, sql, String.valueOf(topicName));
    }
    
    
    private static StringBuffer getInsertSql() {
      	// The column list and placeholders each number 15 and match bindValue's positions. _id is
      	// left out, so AUTOINCREMENT assigns it.
      	StringBuffer insertSql = new StringBuffer();
    	insertSql.append("INSERT INTO table_chat_message(");
    	insertSql.append("TEMP_ID,");
    	insertSql.append("MSG_ID,");
    	insertSql.append("WRITE_ID,");
    	insertSql.append("MAIN_TYPE,");
    	insertSql.append("SON_TYPE,");
    	insertSql.append("SENDER_ID,");
    	insertSql.append("RECEIVER_ID,");
    	insertSql.append("BODY,");
    	insertSql.append("SENDER_INFO,");
    	insertSql.append("APPENDIX,");
    	insertSql.append("SEND_TIME,");
    	insertSql.append("SEND_MSG_STATE,");
    	insertSql.append("TOPIC_NAME,");
    	insertSql.append("HAS_READ,");
    	insertSql.append("HAS_READMEDIA) ");
    	insertSql.append(" VALUES(");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?,");
    	insertSql.append(" ?)");
    	return insertSql;
    }
    
    
    /**
     * 根据话题 获取私聊记录（按时间倒序，限制条数）
     * @param wdb
     * @param teamSenderId
     * @param itemCount
     */
    public static List<ChatMsg> getPrivateChatMsgLimitDesc(SQLiteDatabase wdb, long teamSenderId, int itemCount) {

    	// Returns the newest itemCount private messages, newest first. Unlike getChatMsgHistory,
    	// the result is not re-sorted.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select * from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where topic_name = '"+teamSenderId+"'");
    	sql.append("  and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	sql.append(" order by send_time desc");
    	sql.append(" limit "+itemCount);

    	return getChatMsgs(wdb, sql);
    }

    private static ChatMsg getSingle(Cursor c) {
    	// Reads by position, so the query must select every column in table order; any other
    	// column list would shift every field.
    	ChatMsg single = new ChatMsg();
		single.setId(c.getLong(0));
		single.setTempId(c.getInt(1));
		single.setMsgId(c.getLong(2));
		single.setWriteId(c.getLong(3));
		single.setMainType(c.getInt(4));
		single.setSonType(c.getInt(5));
		single.setSenderId(c.getLong(6));
		single.setReceiverId(c.getLong(7));
		single.setBody(c.getString(8));
		single.setSenderInfo(c.getString(9));
		single.setAppendix(c.getString(10));
		single.setSendTime(c.getLong(11));
		single.setSendMsgState(c.getString(12));
		single.setTopicName(c.getString(13));
		single.setHasRead(c.getInt(14));
		single.setHasReadMedia(c.getInt(15));
		
		return single;
	}

	private static ChatMsg getSingle(SQLiteDatabase wdb, StringBuffer uniqueTag) {
    	
    	// Only the first row is read. The result is null both when nothing matches and when the
    	// query throws.
    	ChatMsg single = null;
    	
    	try {
        	Cursor c = wdb.rawQuery(uniqueTag.toString(), null);
        	try {
			if (c.moveToNext()) {
				single = getSingle(c); 
			}	
			} finally {
				c.close();
			}
		} catch (Exception e) {
			return null;
		}
    	
    	return single;
    }
    
    /**
     * 根据主表ID 获取一条记录
     * @param writeId
     */
    public static ChatMsg getSingleChatMsg(SQLiteDatabase wdb, Long writeId) {
        
    	// Looks up a private message by write_id; if several rows share that id, the first
    	// returned wins.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where write_id = '"+writeId+"'");
    	uniqueTag.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
        
    	return getSingle(wdb, uniqueTag);
    }

    /**
     * 根据消息ID和话题获取一条私聊消息
     * @param msgId
     * @param topicName
     */
    public static ChatMsg getSingleChatMsg(SQLiteDatabase wdb, Long msgId, Long topicName) {
        
    	// The topic and msg_id pair selects a private message; MSG_ID being unique means at most
    	// one row matches.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where topic_name = '"+topicName+"'");
    	uniqueTag.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	uniqueTag.append(" and msg_id = "+msgId);
    	
    	return getSingle(wdb, uniqueTag);
    }
    
    
    
    /**
     * 根据消息ID和话题 获取一条群聊天记录
     * @param msgId
     * @param topicName
     */
    public static ChatMsg getSingleGroupChatMsg(SQLiteDatabase wdb, Long msgId, Long topicName) {

    	// Same lookup for group chat rows.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where msg_id = "+msgId);
    	uniqueTag.append(" and main_type ="+MQTTChatType.GroupChat.getValue());
    	uniqueTag.append(" and topic_name = '"+topicName+"'");
    	
    	return getSingle(wdb, uniqueTag);
    }
    
    
    /**
     * 根据临时ID 获取一条消息
     * @param tempId
     */
    public static ChatMsg getSingleMsg(SQLiteDatabase wdb, long tempId) {
    	
    	// Searches across all main types. Sent messages all carry TEMP_ID -1, so passing -1
    	// returns an arbitrary sent message.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where temp_id = "+tempId);
    	
    	return getSingle(wdb, uniqueTag);
    }
    
    /**
     * 根据消息ID和话题 获取一条组聊天记录
     * @param wdb
     * @param msgId
     * @param topicName
     */
    public static ChatMsg getSingleTeamChatMsg(SQLiteDatabase wdb, Long msgId, Long topicName) {
 
    	// Same lookup for team chat rows, with the conditions in a different order.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where msg_id = "+msgId);
    	uniqueTag.append(" and main_type ="+MQTTChatType.TeamChat.getValue());
    	uniqueTag.append(" and topic_name = '"+topicName+"'");
        
    	return getSingle(wdb, uniqueTag);
    }

    /**
     * 获取一个人，未读消息数量！
     * 
     * @param wdb
     * @param topicName
     * @return long
     */
    public static long getSingleUserPrivateUnread(SQLiteDatabase wdb, long topicName) {
    	
    	// Counts unread private messages for one topic; the result is 0 on failure as well.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select count(*) from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where has_read = '0'");
    	sql.append(" and main_type ="+MQTTChatType.PrivateMsg.getValue());
    	sql.append(" and TOPIC_NAME = '"+topicName+"'");
    	
    	return queryLong(wdb, sql.toString());
    }
    
    /**
     * 根据主表ID 获取一条组聊天记录
     * @param writeId
     */
    public static ChatMsg getTeamChatMsg(SQLiteDatabase wdb, Long writeId) {
        // Team-chat counterpart of looking up a message by write_id.
        StringBuffer uniqueTag = new StringBuffer();
        uniqueTag.append("select * from ");
        uniqueTag.append(ChatMsgDao.TABLENAME);
        uniqueTag.append(" where ");
        uniqueTag.append("main_type =" + MQTTChatType.TeamChat.getValue());
        uniqueTag.append(" and write_id = " + writeId);
        	
        return getSingle(wdb, uniqueTag);
    }
    
    /**
     * 根据消息ID和话题 获取一条组消息
     * @param msgId
     * @param topicName
     */
    public static ChatMsg getTeamChatMsg(SQLiteDatabase wdb, Long msgId, Long topicName) {
    	// Builds the same conditions as getSingleTeamChatMsg.
    	StringBuffer uniqueTag = new StringBuffer();
    	uniqueTag.append("select * from ");
    	uniqueTag.append(ChatMsgDao.TABLENAME);
    	uniqueTag.append(" where topic_name = '"+ topicName+"'");
    	uniqueTag.append(" and main_type ="+MQTTChatType.TeamChat.getValue());
    	uniqueTag.append(" and msg_id = "+msgId);
    	
        return getSingle(wdb, uniqueTag);
    }
    
    /**
     * 根据话题 获取组聊天记录
     * @param wdb
     * @param topicName
     */
    public static List<ChatMsg> getTeamChatMsgByTopicName(SQLiteDatabase wdb, String topicName) {

    	// Team-chat counterpart of getGroupChatMsgByTopicName, returned oldest first.
    	StringBuffer sql = new StringBuffer();
    	sql.append("select * from ");
    	sql.append(ChatMsgDao.TABLENAME);
    	sql.append(" where topic_name = ?");
    	sql.append(" and topic_name is not null");
    	sql.append(" and main_type ="+MQTTChatType.TeamChat.getValue());
    	sql.append(" order by send_time asc");

    	return getChatMsgs(wdb, sql, String.valueOf(topicName));
    }
    
    
    public static void insert(SQLiteDatabase wdb, ChatMsg entity) {
    	// The existence check and the insert run inside one exclusive transaction. A message whose
    	// msgId is already stored is skipped without any signal.
    	String insertSql = getInsertSql().toString();
    	SQLiteStatement stmt = wdb.compileStatement(insertSql);
    	
    	wdb.beginTransaction();
		try {
	    	if(!checkMsgIsAlreadyHere(wdb, entity.getMsgId())){
	    		bindValue(entity, stmt);
	            stmt.executeInsert();
	    	}
		} finally {
			wdb.setTransactionSuccessful();
			wdb.endTransaction();
		}
    }

    /**
     * 插入聊天记录
     * @param chatInfo 插入的实体
     */
    public static void insert(SQLiteDatabase wdb, List<ChatMsg> chatInfo) {
    	// One compiled statement is reused for every entity, and bindValue rebinds all 15 slots
    	// each time, so no values carry over. Duplicates inside the list are caught because each
    	// check sees earlier inserts from the same transaction: msgIds 5, 5 and 7 insert 5 and 7.
    	String insertSql = getInsertSql().toString();
    	SQLiteStatement stmt = wdb.compileStatement(insertSql);
        
    	wdb.beginTransaction();	
			try {
				if(chatInfo.size() > 0){
					for (ChatMsg ci : chatInfo) {
						if(!checkMsgIsAlreadyHere(wdb, ci.getMsgId())){
							bindValue(ci, stmt);
			                stmt.executeInsert();
						}
					}
				}
			} finally {
				wdb.setTransactionSuccessful();
				wdb.endTransaction();
			}
    }
    
    /**
     * Does nothing if the database is closed. When execSQL throws, setTransactionSuccessful is
     * skipped, so endTransaction rolls back; the SQLException is printed and not rethrown, so
     * callers cannot detect the failure.
     */
    private static void myExecSql(SQLiteDatabase wdb, String sql, Object... args) {
    	if(wdb.isOpen()){
	    	try {
				wdb.beginTransaction();
				try {
					wdb.execSQL(sql, args);
					wdb.setTransactionSuccessful();
				} finally {
					wdb.endTransaction();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
    	}
    }
    
    /**
     * Returns the first column of the first row. A result of 0 can mean an empty result or a
     * failed query.
     */
    private static long queryLong(SQLiteDatabase wdb, String sql){
    	try {
    		 Cursor cursor = wdb.rawQuery(sql, null);
    		 try {
    		 if (cursor.moveToNext()) {
    			 return cursor.getInt(0);
    		 }
    		 } finally {
    			 cursor.close();
    		 }
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return 0;
    }
  
    /**
     * Rewrites all 15 data columns of the row whose MSG_ID equals the entity's msgId; MSG_ID is
     * both set and matched, so it keeps its value. If no row has that msgId, nothing changes.
     */
    public static void update(SQLiteDatabase wdb, ChatMsg entity) {

    	StringBuffer sql = new StringBuffer();
    	sql.append("update table_chat_message set ");
    	sql.append("TEMP_ID = ?,");
    	sql.append("MSG_ID = ?,");
    	sql.append("WRITE_ID = ?,");
    	sql.append("MAIN_TYPE = ?,");
    	sql.append("SON_TYPE = ?,");
    	sql.append("SENDER_ID = ?,");
    	sql.append("RECEIVER_ID = ?,");
    	sql.append("BODY = ?,");
    	sql.append("SENDER_INFO = ?,");
    	sql.append("APPENDIX = ?,");
    	sql.append("SEND_TIME = ?,");
    	sql.append("SEND_MSG_STATE = ?,");
    	sql.append("TOPIC_NAME = ?,");
    	sql.append("HAS_READ = ?,");
    	sql.append("HAS_READMEDIA = ?");
    	sql.append(" where MSG_ID = '"+entity.getMsgId() + "'");
    	
    	wdb.beginTransaction();
		try {
			SQLiteStatement stmt = wdb.compileStatement(sql.toString());
			bindValue(entity, stmt);
			stmt.executeUpdateDelete();
		} finally {
			wdb.setTransactionSuccessful();
			wdb.endTransaction();
		}
    }

    /**
     * 发送消息失败！
     * @param msgId 消息ID
     * @param sendState 消息状态
     */
    public static void updateSendMsg2Fail(SQLiteDatabase wdb, long msgId, String sendState){
    	// The state is bound as a parameter, while the message id is concatenated as a number.
    	StringBuffer sql = new StringBuffer();
    	sql.append("update table_chat_message set ");
    	sql.append("SEND_MSG_STATE = ?");
    	sql.append(" where MSG_ID = "+ msgId);
    	
    	myExecSql(wdb, sql.toString(), String.valueOf(sendState));
    }
   
    /**
     * 发送消息成功！
     * @param tempId 临时消息ID
     * @param msgId 消息ID
     * @param sendTime 发送时间
     * @param sendState 消息状态
     */
    public static void updateSendMsg2Success(SQLiteDatabase wdb, long tempId, long msgId, long sendTime, String sendState){
    	
    	// Runs only when msgId is positive. It moves the row from its temporary id to msgId and
    	// sendTime, then sets TEMP_ID to -1 so later lookups by the old temporary id miss it. This
    	// overload does not check MSG_ID first; a clash with the unique column raises an
    	// SQLException that myExecSql prints, leaving the row unchanged.
    	if(msgId > 0){
	    	StringBuffer sql = new StringBuffer();
	    	sql.append("update table_chat_message set ");
	    	sql.append("TEMP_ID = -1");
	    	sql.append(",MSG_ID = "+msgId);
	    	sql.append(",send_time = "+ sendTime);
	    	sql.append(",SEND_MSG_STATE = ?");
	    	sql.append(" where TEMP_ID = "+tempId);
	    	
	    	myExecSql(wdb, sql.toString(), String.valueOf(sendState));
    	}
    }
 
    /**
     * 发送消息成功！
     * @param tempId 临时消息ID
     * @param msgId 消息ID
     * @param sendState 消息状态
     */
    public static void updateSendMsg2Success(SQLiteDatabase wdb, long tempId, long msgId, String sendState){
    	// MSG_ID is written only if no row holds msgId yet; otherwise only TEMP_ID and the state
    	// change. Example: tempId 3 and an unused msgId 42 give that row MSG_ID 42 and TEMP_ID -1.
    	if(msgId > 0){
	    	StringBuffer sql = new StringBuffer();
	    	sql.append("update table_chat_message set ");
	    	sql.append("TEMP_ID = -1");

	    	if(!checkMsgIsAlreadyHere(wdb, msgId)){
		    	sql.append(",MSG_ID = "+msgId);
	    	}
	    	
	    	sql.append(",SEND_MSG_STATE = ?");
	    	sql.append(" where TEMP_ID = "+tempId);
	    	
	    	myExecSql(wdb, sql.toString(), String.valueOf(sendState));
    	}
    }    
}
