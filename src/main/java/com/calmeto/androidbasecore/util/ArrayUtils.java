/*
 * Null-safe emptiness test for any object array: null and zero length both count as empty.
 */
package com.calmeto.androidbasecore.util;

public class ArrayUtils {
    public static <V> boolean isEmpty(V[] array) {
        return array == null || array.length == 0;
    }
}
