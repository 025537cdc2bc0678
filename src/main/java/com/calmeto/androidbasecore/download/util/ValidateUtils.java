package com.calmeto.androidbasecore.download.util;

import java.util.regex.Pattern;

public class ValidateUtils {

	/** Mainland China mobile number: 11 digits, starting with 1 and then 3-9. */
	private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * True for a mainland China mobile number such as 13812345678; false for null.
	 */
	public static boolean isPhoneNumber(String phone) {
		return phone != null && PHONE_NUMBER.matcher(phone.trim()).matches();
	}
}
