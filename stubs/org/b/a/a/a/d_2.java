// Stand-in for the obfuscated Paho IMqttToken of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.IMqttToken).
package org.b.a.a.a;

public interface d_2 {
}
