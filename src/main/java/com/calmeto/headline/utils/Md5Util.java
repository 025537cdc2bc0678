/*
 * Returns the MD5 digest of a string's default-charset bytes as lowercase hex, or null if hashing
 * fails.
 */
package com.calmeto.headline.utils;

import java.security.MessageDigest;

public class Md5Util {
	
	public static String md5(String str) {
		String reStr = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] bytes = md5.digest(str.getBytes());// 计算MD5摘要
			StringBuffer stringBuffer = new StringBuffer("");
			for (int i = 0; i < bytes.length; i++) {// 字节数组转换为 十六进制 数
				int temp = bytes[i];
				// Bytes are signed, so -1 becomes 255 and prints "ff"; values below 16 get a
				// leading zero, e.g. 10 gives "0a", so the output always has 32 characters.
				if (temp < 0) {
					temp += 256;
				}
				if (temp < 16) {
					stringBuffer.append("0");
				}
				stringBuffer.append(Integer.toHexString(temp));
			}
			reStr = stringBuffer.toString();
		} catch (Exception e) {
		}
		return reStr;

	}
}
