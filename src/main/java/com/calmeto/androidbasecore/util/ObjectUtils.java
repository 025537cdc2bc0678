/*
 * Reports whether a reference of any type is null, with no other checks.
 */
package com.calmeto.androidbasecore.util;

public class ObjectUtils {
	
	public static final <V> boolean isNull(V object) {
		return object == null;
	}
}
