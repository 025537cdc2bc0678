// Stand-in for the obfuscated MemoryPersistence of the modified Paho fork (real: org.eclipse.paho.client.mqttv3.persist.MemoryPersistence).
package org.b.a.a.a.c;

import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class a_2 extends MemoryPersistence {
}
