// Stand-in for the obfuscated Paho MqttMessage of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttMessage);
// the real message, Serializable as the fork's is.
package org.b.a.a.a;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/** Serializable: the sdk hands arrived messages on in Serializable fields (MQTTEventPoster). */
public class l extends MqttMessage implements java.io.Serializable {
}
