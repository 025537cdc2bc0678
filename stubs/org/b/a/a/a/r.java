// Stand-in for the obfuscated Paho MqttTopic of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttTopic).
// Callers only hold it as a field type.
package org.b.a.a.a;

public class r {
}
