// Stand-in for the obfuscated trace logger of the modified Paho fork; logs through java.util.logging as the real Paho client does.
package org.b.a.a.a.b;

import java.util.logging.Logger;

public class b {

    private static final Logger LOG = Logger.getLogger("org.eclipse.paho.client.mqttv3");

    public static void a(String message) {
        LOG.fine(message);
    }
}
