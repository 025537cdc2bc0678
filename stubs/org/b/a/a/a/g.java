// Stand-in for the obfuscated MqttClient of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttClient).
// Hands connect, subscribe, unsubscribe, publish and disconnect on to the real Paho MqttClient. The fork's extras are
// emulated on top of it: arrived messages reach the callback as a PUBLISH wire message (payload, message id); when a
// publish, subscribe or unsubscribe has been acknowledged, the callback's deliveryComplete gets a token holding the
// acknowledging wire message (PUBACK with the message id the caller gave, SUBACK with the granted QoS as payload,
// UNSUBACK).
package org.b.a.a.a;

import org.b.a.a.a.a.b.u_2;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public class g {

    private final MqttClient client;
    private volatile f callback;

    /** persistence null: the real client keeps its state in memory. */
    public g(String serverURI, String clientId, MqttClientPersistence persistence) throws MqttException {
        client = new MqttClient(serverURI, clientId, persistence);
    }

    /** Milliseconds to wait for each action to finish. */
    public void setTimeToWait(long timeToWait) {
        client.setTimeToWait(timeToWait);
    }

    public void setCallback(f callback) {
        this.callback = callback;
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                g.this.callback.connectionLost(cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                g.this.callback.messageArrived(topic,
                        new u_2(MqttWireMessage.MESSAGE_TYPE_PUBLISH, message.getPayload(), message.getId()));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                // reported by delivered() once publish returns, with the caller's message id
            }
        });
    }

    /** Connects, waiting until the broker has answered. */
    public void connect(i options) throws MqttException {
        client.connect(options);
    }

    /** Subscribes (QoS 1) and reports the SUBACK. */
    public void subscribe(String topic) throws MqttException {
        IMqttToken token = client.subscribeWithResponse(topic);
        int[] granted = token.getGrantedQos();
        byte[] payload = new byte[granted == null ? 0 : granted.length];
        for (int n = 0; n < payload.length; n++) {
            payload[n] = (byte) granted[n];
        }
        delivered(topic, new u_2(MqttWireMessage.MESSAGE_TYPE_SUBACK, payload, token.getMessageId()));
    }

    /** Unsubscribes and reports the UNSUBACK. */
    public void unsubscribe(String topic) throws MqttException {
        client.unsubscribe(topic);
        delivered(topic, new u_2(MqttWireMessage.MESSAGE_TYPE_UNSUBACK, new byte[0], 0));
    }

    /**
     * Publishes and, once the broker has acknowledged it, reports it under messageId. The real client numbers
     * the packet on the wire itself; the caller's id is kept with the delivery token.
     */
    public void publish(String topic, byte[] payload, int qos, boolean retained, int messageId) throws MqttException {
        client.publish(topic, payload, qos, retained);
        delivered(topic, new u_2(MqttWireMessage.MESSAGE_TYPE_PUBACK, new byte[0], messageId));
    }

    /** Disconnects and releases the client. */
    public void disconnect() throws MqttException {
        client.disconnect();
        client.close();
    }

    /** Releases the client; if it is still connected, it is disconnected first without waiting for work in flight. */
    public void close() throws MqttException {
        if (client.isConnected()) {
            client.disconnectForcibly();
        }
        client.close();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    private void delivered(final String topic, final u_2 response) {
        f cb = callback;
        if (cb == null) {
            return;
        }
        cb.deliveryComplete(new c_2() {
            @Override
            public String[] getTopics() {
                return new String[] {topic};
            }

            @Override
            public u_2 getResponse() {
                return response;
            }
        });
    }
}
