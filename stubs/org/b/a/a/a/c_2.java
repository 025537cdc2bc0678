// Stand-in for the obfuscated Paho IMqttDeliveryToken of the modified Paho fork
// (real: org.eclipse.paho.client.mqttv3.IMqttDeliveryToken).
package org.b.a.a.a;

import org.b.a.a.a.a.b.u_2;

public interface c_2 extends d_2 {

    /** The topics the token is for. */
    String[] getTopics();

    /** The wire message that answered the request (its type, payload and message id). */
    u_2 getResponse();
}
