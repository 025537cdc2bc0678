package com.calmeto.community.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes tokens and device ids the way the server expects them: the MD5 digest of the text's
 * bytes in the given charset, as 32 lower-case hex digits. A null text is encoded as "".
 */
public class StringEncoder {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	public static String encode(String text, String charset) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digest = md5.digest((text == null ? "" : text).getBytes(charset));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
