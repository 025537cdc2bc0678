package com.calmeto.mqttsdk.utils;

import java.util.Collection;

/**
 * Null and emptiness checks used across the sdk.
 */
public class Null {

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
