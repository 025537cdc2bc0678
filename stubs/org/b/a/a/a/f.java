// Stand-in for the obfuscated MqttCallback of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttCallback).
// The fork adds a messageArrived that gets the raw wire message; g delivers arrived messages through it.
package org.b.a.a.a;

import org.b.a.a.a.a.b.u_2;
import org.eclipse.paho.client.mqttv3.MqttException;

public interface f {

    void connectionLost(Throwable cause);

    void deliveryComplete(c_2 token);

    void messageArrived(String topic, u_2 message) throws MqttException;

    void messageArrived(String topic, l message) throws Exception;
}
