/*
 * Serializable holder for a delivered item's topic, temporary message id, type and status, all set
 * in the constructor and read through getters.
 */
package com.calmeto.mqttsdk.core;

import java.io.Serializable;

public class MQTTDeliveryToken implements Serializable {

	public String topic;
	
	public long msgTempId;
	
	public byte type;
	
	public byte status;
	
	/**
	 * The int id is widened when it is stored in the long field.
	 */
	public MQTTDeliveryToken(String topic, int msgTempId, byte type , byte status) {
		super();
		this.topic=topic;
		this.msgTempId=msgTempId;
		this.type=type;
		this.status=status;
	}

	public long getMsgTempId() {
		return msgTempId;
	}

	public byte getStatus() {
		return status;
	}

	public String getTopic() {
		return topic;
	}

	public byte getType() {
		return type;
	}

	
}
