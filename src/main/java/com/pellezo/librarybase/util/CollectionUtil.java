package com.pellezo.librarybase.util;

import java.util.Collection;

public class CollectionUtil {

    /**
     * True for a null or empty collection.
     */
    public static <V> boolean isEmpty(Collection<V> collection) {
        return collection == null || collection.isEmpty();
    }
}
