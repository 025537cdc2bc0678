// Stand-in for the obfuscated Paho MqttException of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttException).
package org.b.a.a.a;

import org.eclipse.paho.client.mqttv3.MqttException;

public class k extends MqttException {

    public k(int reasonCode) {
        super(reasonCode);
    }

    /** Carries an exception of the real client on under the fork's name, keeping its reason code. */
    public k(MqttException e) {
        super(e.getReasonCode(), e.getCause() != null ? e.getCause() : e);
    }
}
