/*
 * isEmpty treats only null or zero length as empty. isBlank also treats a string of only
 * whitespace as blank.
 */
package com.pellezo.librarybase.util;

public class StringUtils {


	public static boolean isEmpty(CharSequence charSequence) {

		return charSequence == null || charSequence.length() == 0;
	}
	
	
	public static boolean isBlank(String str) {

		return (str==null || str.trim().length()==0);
	}
}
