package com.calmeto.mqttsdk.postevent;

import com.calmeto.mqttsdk.core.MQTTEvent;

/**
 * Carries only a topic; there is no status constructor here.
 */
public class EventConnectionLos extends MQTTEvent {

    public EventConnectionLos(int topic) {
        super(topic);
    }
}
