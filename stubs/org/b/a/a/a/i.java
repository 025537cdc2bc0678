// Stand-in for the obfuscated MqttConnectOptions of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.MqttConnectOptions).
package org.b.a.a.a;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class i extends MqttConnectOptions {

    private String identity;

    public void a(String userName) {
        setUserName(userName);
    }

    public void a(char[] password) {
        setPassword(password);
    }

    /**
     * The fork's identity field. The real client has no place for it in CONNECT; the callers give
     * the same identity as client id (and, when anonymous, as user name), so it is only kept here.
     */
    public void b(String identity) {
        this.identity = identity;
    }

    public String b() {
        return getUserName();
    }

    public void a(boolean cleanSession) {
        setCleanSession(cleanSession);
    }

    /** Keep-alive interval in seconds. */
    public void a(int keepAliveSeconds) {
        setKeepAliveInterval(keepAliveSeconds);
    }

    /** Connection timeout in seconds. */
    public void b(int timeoutSeconds) {
        setConnectionTimeout(timeoutSeconds);
    }
}
