// Stand-in for the obfuscated Paho IMqttActionListener of the modified Paho fork
// (real: org.eclipse.paho.client.mqttv3.IMqttActionListener).
package org.b.a.a.a;

public interface a_2 {

    void onSuccess(d_2 token);

    void onFailure(d_2 token, Throwable cause);
}
