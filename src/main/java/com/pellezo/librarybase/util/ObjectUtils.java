/*
 * A null check that works with any reference type through a generic parameter.
 */
package com.pellezo.librarybase.util;

public class ObjectUtils {
    /**
     * 是否为空
     */
    public static final <V> boolean isNull(V object) {
        return object == null;
    }
}
