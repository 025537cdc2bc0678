/*
 * Adapter for MQTTMessageListener that leaves only the disconnect callback to implement; the
 * connect, arrival, send and command callbacks do nothing unless a subclass overrides them.
 */
package com.calmeto.mqttsdk.core;

import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;

public abstract class MQTTConnLosListener implements MQTTMessageListener {

	@Override
	public void onConnect(EventConnect eventConnect) {
		
	}

	/**
	 * Kept abstract, so any concrete subclass must handle the connection-lost event.
	 */
	@Override
	public abstract void onDisconnect(EventConnectionLos eventConnectionLos);

	@Override
	public void onMsgArrived(EventMsgArrived eventMsgArrived) {
		
	}

	@Override
	public void onMsgSend(EventMsgSend eventMsgSend) {
		
	}

	@Override
	public void onCommandSend(EventCommand eventCommand) {
		
	}

}
