package com.calmeto.mqttsdk.utils;

/**
 * Spreads clients over the broker's ports: each client id always gets the same port of the array.
 */
public class PortPicker {

    /**
     * Returns defaultPort when no port array is given (or no id); otherwise the port the id hashes to.
     */
    public static int pickPort(int defaultPort, int[] ports, String uniqueId) {
        if (ports == null || ports.length == 0 || uniqueId == null) {
            return defaultPort;
        }
        int index = (uniqueId.hashCode() & 0x7fffffff) % ports.length;
        return ports[index];
    }
}
