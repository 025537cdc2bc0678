/*
 * Event for a sent message, holding an acknowledgement code, the ids msgTempId and msgId, a time
 * value and the message itself as a Serializable. All of these are filled in through setters after
 * construction.
 */
package com.calmeto.mqttsdk.postevent;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.core.MQTTEvent;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStoreImpl_;

import java.io.Serializable;

public class EventMsgSend extends MQTTEvent {

	int ackCode;
	long msgTempId;
	long msgId;
	Serializable msg;
	long time;

	public EventMsgSend(int topic) {
		super(topic);
	}

	public EventMsgSend(int topic, int status) {
		super(topic, status);
	}

	public int getAckCode() {
		return ackCode;
	}

	/**
	 * Converts on every call, and only when msg is a protobuf MessageInfoMsg. Any other payload,
	 * or null, gives null rather than an exception.
	 */
	public ChatMsg getMsg() {
		return msg instanceof MessageInfoMsg ? MQTTDBStoreImpl_.messageInfo2ChatMsg((MessageInfoMsg) msg) : null;
	}

	public long getMsgId() {
		return msgId;
	}

	public long getMsgTempId() {
		return msgTempId;
	}

	public long getTime() {
		return time;
	}

	public void setAckCode(int ackCode) {
		this.ackCode = ackCode;
	}

	public void setMsg(Serializable msg) {
		this.msg = msg;
	}

	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	public void setMsgTempId(long msgTempId) {
		this.msgTempId = msgTempId;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// Prints msg through its own toString rather than the converted ChatMsg that getMsg
		// returns.
		return "EventMsgSend{" +
				"ackCode=" + ackCode +
				", msgTempId=" + msgTempId +
				", msgId=" + msgId +
				", msg=" + msg +
				", time=" + time +
				'}';
	}
}
