package com.calmeto.androidbasecore.util;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

	/**
	 * True for a null or empty collection.
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * True for a null or empty map.
	 */
	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	/**
	 * The elements joined with commas, e.g. "1,2,3"; "" for a null or empty collection. Null
	 * elements are written as "null".
	 */
	public static String join(Collection<?> collection) {
		if (isEmpty(collection)) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (Object item : collection) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(item);
		}
		return sb.toString();
	}
}
