/*
 * Serializable base event that carries an int topic, a type byte, a status, an optional error
 * message, a command type and a boolean result. Each is* check compares status with one STATUS_
 * constant, so a status outside the four constants makes all four checks false. The result flag is
 * kept apart from status and set separately.
 */
package com.calmeto.mqttsdk.core;

import java.io.Serializable;

public class MQTTEvent implements Serializable {

	public static final int STATUS_START = 0;
	public static final int STATUS_SUCCESS = 1;
	public static final int STATUS_BUSSINESS_SUCCESS = 2;
	public static final int STATUS_FAIL = -1;

	protected int topic;
	protected byte type;
	protected int status;
	public String errorMsg;
	public MQTTCommandType mMQTTCommandType;
	public boolean result;

	/**
	 * New events start in STATUS_START, and type stays 0 until setType is called.
	 */
	public MQTTEvent(int topic) {
		super();
		this.topic = topic;
		this.status = STATUS_START;
	}

	/**
	 * Takes any int as status without checking it against the constants.
	 */
	public MQTTEvent(int topic, int status) {
		super();
		this.topic = topic;
		this.status = status;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public MQTTCommandType getMQTTCommandType() {
		return mMQTTCommandType;
	}

	public int getStatus() {
		return status;
	}

	public int getTopic() {
		return topic;
	}

	public byte getType() {
		return type;
	}

	public boolean isBussinessSuccess() {
		return STATUS_BUSSINESS_SUCCESS == status;
	}

	public boolean isFail() {
		return STATUS_FAIL == status;
	}

	public boolean isStart() {
		return status == STATUS_START;
	}

	public boolean isSuccess() {
		return STATUS_SUCCESS == status;
	}

	public boolean result() {
		return result;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setMQTTCommandType(MQTTCommandType mMQTTCommandType) {
		this.mMQTTCommandType = mMQTTCommandType;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTopic(int topic) {
		this.topic = topic;
	}

	public void setType(byte type) {
		this.type = type;
	}

}
