package com.calmeto.mqttsdk.postevent;

import com.calmeto.mqttsdk.core.MQTTEvent;

/**
 * Carries only the topic and optional status given to MQTTEvent.
 */
public class EventConnect extends MQTTEvent {

    public EventConnect(int topic) {
        super(topic);
    }

    public EventConnect(int topic, int status) {
        super(topic, status);
    }
}
