// Stand-in for the obfuscated MqttDefaultFilePersistence of the modified Paho fork
// (real: org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence).
package org.b.a.a.a.c;

import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class b extends MqttDefaultFilePersistence {

    public b(String directory) {
        super(directory);
    }
}
