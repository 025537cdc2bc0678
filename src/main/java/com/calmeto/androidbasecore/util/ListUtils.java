/*
 * Null-tolerant list helpers: a null list reports size zero and counts as empty.
 */
package com.calmeto.androidbasecore.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <V> int size(List<V> l) {
        return l == null ? 0 : l.size();
    }

    /**
     * Always returns a new ArrayList, empty for null or no arguments; null elements are kept.
     */
    public static <V> List<V> asList(V... args) {
        ArrayList<V> l = new ArrayList<V>();
        if (args == null || args.length == 0) {
            return l;
        }
        for (V v : args) {
            l.add(v);
        }
        return l;
    }

    public static <V> boolean isEmpty(List<V> args) {
        return (args == null || args.size() == 0);
    }

}
