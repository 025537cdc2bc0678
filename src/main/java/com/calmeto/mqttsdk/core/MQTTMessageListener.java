/*
 * Callback contract for SDK events: connection made, connection lost, message arrived, message
 * sent and command sent, each delivered with its own event object.
 */
package com.calmeto.mqttsdk.core;

import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;

public interface MQTTMessageListener {
	public void onConnect(EventConnect event);

	public void onDisconnect(EventConnectionLos event);

	public void onMsgArrived(EventMsgArrived event);

	public void onMsgSend(EventMsgSend event);

	public void onCommandSend(EventCommand event);
}
