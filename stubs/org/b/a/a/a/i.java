// Stand-in for the obfuscated MqttConnectOptions of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttConnectOptions);
// the real options, with the fork's identity field.
package org.b.a.a.a;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class i extends MqttConnectOptions {

    private String identity;

    /**
     * The fork's identity field. The real client has no place for it in CONNECT; the callers give
     * the same identity as client id (and, when anonymous, as user name), so it is only kept here.
     */
    public void b(String identity) {
        this.identity = identity;
    }
}
