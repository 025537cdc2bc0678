// Stand-in for the obfuscated MqttWireMessage of the modified Paho fork
// (real: org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage). The fork hands these to its callback;
// here g builds them from what the real client reports: type (MqttWireMessage.MESSAGE_TYPE_*), payload, message id.
package org.b.a.a.a.a.b;

/** Serializable: the sdk hands arrived messages on in Serializable fields (MQTTEventPoster). */
public class u_2 implements java.io.Serializable {

    private final byte type;
    private final byte[] payload;
    private final int messageId;

    public u_2(byte type, byte[] payload, int messageId) {
        this.type = type;
        this.payload = payload;
        this.messageId = messageId;
    }

    /** The MQTT packet type. */
    public byte getType() {
        return type;
    }

    /** The payload. */
    public byte[] getPayload() {
        return payload;
    }

    /** The message id. */
    public int getMessageId() {
        return messageId;
    }
}
