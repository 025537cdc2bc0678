/*
 * No-op implementation of every MQTTMessageListener callback, so a subclass overrides only the
 * events it needs. Unlike MQTTConnLosListener, it is concrete and requires no method to be
 * written.
 */
package com.calmeto.mqttsdk.core;

import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;

public class MQTTMessageListenerSimple implements MQTTMessageListener {

	@Override
	public void onConnect(EventConnect event) {
		
	}

	@Override
	public void onDisconnect(EventConnectionLos event) {
		
	}

	@Override
	public void onMsgArrived(EventMsgArrived event) {
		
	}

	/**
	 * 消息发送包括失败成功
	 */
	@Override
	public void onMsgSend(EventMsgSend event) {
		
	}

	@Override
	public void onCommandSend(EventCommand event) {
		
	}

}
