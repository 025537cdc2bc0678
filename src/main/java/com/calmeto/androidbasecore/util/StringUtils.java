package com.calmeto.androidbasecore.util;

public class StringUtils {
	/**
	 * isEmpty
	 * 
	 * @param cs
	 * @return true if cs is null or 0 length
	 */
	public static boolean isEmpty(CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	/**
	 * check is blank string, may be blank is space string, multiblank string
	 * and empty string
	 */
	public static boolean isBlank(String str) {
		// trim strips characters up to and including space, so tabs and newlines alone also count
		// as blank.
		return str == null || str.trim().length() == 0;
	}
}
