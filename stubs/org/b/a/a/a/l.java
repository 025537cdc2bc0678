// Stand-in for the obfuscated Paho MqttMessage of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttMessage).
package org.b.a.a.a;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/** Serializable: the sdk hands arrived messages on in Serializable fields (MQTTEventPoster). */
public class l extends MqttMessage implements java.io.Serializable {

    /** The payload. */
    public byte[] a() {
        return getPayload();
    }

    /** The quality of service. */
    public int c() {
        return getQos();
    }
}
