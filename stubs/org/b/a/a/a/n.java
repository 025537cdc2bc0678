// Stand-in for the obfuscated Paho security/persistence exception of the modified Paho fork
// (real: org.eclipse.paho.client.mqttv3.MqttSecurityException / MqttPersistenceException, both MqttExceptions).
package org.b.a.a.a;

public class n extends k {

    public n(int reasonCode) {
        super(reasonCode);
    }
}
