/*
 * Holds one chat message row as plain fields with getters and setters, and orders messages by send
 * time. The fields follow the columns of table_chat_message: ChatMsgDao fills every field from a
 * cursor row and binds every field except id on insert and update.
 */
package com.calmeto.mqttsdk.dao;

import java.io.Serializable;

/**
 * Entity mapped to table "table_chat_message".
 */
public class ChatMsg implements Serializable, Comparable<ChatMsg>{

    /**
     * Row key from the _id column. ChatMsgDao reads it back but never binds it, so a value set
     * here has no effect on insert or update.
     */
    private long id;
    /**
     * ChatMsgDao looks rows up by this value until a successful send rewrites it to -1.
     */
    private int tempId;
    /**
     * Stored in a UNIQUE column. ChatMsgDao skips inserting an entity whose msgId already exists,
     * and it updates rows by this value.
     */
    private long msgId;
    private long writeId;
    private int mainType;
    private int sonType;
    private long senderId;
    private long receiverId;
    private String body;
    private String senderInfo;
    private String appendix;
    private long sendTime;
    private String sendMsgState;
    private String topicName;
    /**
     * The unread counts in ChatMsgDao treat 0 as unread.
     */
    private int hasRead;
    private int hasReadMedia;

    /**
     * Leaves every string field null. ChatMsgDao binds strings with bindString, which rejects
     * null, so set them before an insert or update.
     */
    public ChatMsg() {
    	hasReadMedia = 0;
    }

    /**
     * Sets only id; the other numbers stay 0 and the strings stay null.
     */
    public ChatMsg(long id) {
        this.id = id;
    }

    /**
     * Sets every field except hasReadMedia, which always starts at 0 here.
     */
    public ChatMsg(long id, int tempId, long msgId, long writeId, int mainType, int sonType, long senderId,
    		long receiverId, String body, String senderInfo, String appendix, long sendTime, String sendMsgState, 
    		String topicName, int hasRead) {
        this.id = id;
        this.tempId = tempId;
        this.msgId = msgId;
        this.writeId = writeId;
        this.mainType = mainType;
        this.sonType = sonType;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.body = body;
        this.senderInfo = senderInfo;
        this.appendix = appendix;
        this.sendTime = sendTime;
        this.sendMsgState = sendMsgState;
        this.topicName = topicName;
        this.hasRead = hasRead;
        hasReadMedia = 0;
    }

	/**
	 * Sorts ascending by sendTime using < and > instead of subtraction, so large long values
	 * cannot overflow. For 100 versus 200 the result is -1. Equal times give 0, so
	 * Collections.sort keeps such messages in their query order.
	 */
	@Override
	public int compareTo(ChatMsg another) {
		return this.getSendTime()
				>
				another.getSendTime() ? 1 : this.getSendTime() < another.getSendTime() ? -1 : 0;
	}

    public String getAppendix() {
		return appendix;
	}
	public String getBody() {
		return body;
	}
	public int getHasRead() {
		return hasRead;
	}
	public int getHasReadMedia() {
		return hasReadMedia;
	}
	public long getId() {
		return id;
	}
	public int getMainType() {
		return mainType;
	}
	
	public long getMsgId() {
		return msgId;
	}
	
	public long getReceiverId() {
		return receiverId;
	}
	public String getSendMsgState() {
		return sendMsgState;
	}
	public long getSendTime() {
		return sendTime;
	}
	public long getSenderId() {
		return senderId;
	}
	public String getSenderInfo() {
		return senderInfo;
	}
	public int getSonType() {
		return sonType;
	}
	public int getTempId() {
		return tempId;
	}
	public String getTopicName() {
		return topicName;
	}
	public long getWriteId() {
		return writeId;
	}

	public void setAppendix(String appendix) {
		this.appendix = appendix;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setHasRead(int hasRead) {
		this.hasRead = hasRead;
	}

	public void setHasReadMedia(int hasReadMedia) {
		this.hasReadMedia = hasReadMedia;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMainType(int mainType) {
		this.mainType = mainType;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	public void setReceiverId(long receiverId) {
		this.receiverId = receiverId;
	}

	public void setSendMsgState(String sendMsgState) {
		this.sendMsgState = sendMsgState;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public void setSenderId(long senderId) {
		this.senderId = senderId;
	}

	public void setSenderInfo(String senderInfo) {
		this.senderInfo = senderInfo;
	}

	public void setSonType(int sonType) {
		this.sonType = sonType;
	}

	public void setTempId(int tempId) {
		this.tempId = tempId;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public void setWriteId(long writeId) {
		this.writeId = writeId;
	}
}
