/*
 * Turns a byte array into text. It inflates the bytes only when they start with the gzip signature
 * and otherwise reads them as plain text. Line breaks are dropped and the platform default charset
 * is used. On an error, whatever text was read so far is returned.
 */
package com.pellezo.librarybase.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class GzipUtils {
	public static int readUnsignedShort(byte[] header) {
		// For the bytes 0x1f and 0x8b this gives 0x1f00 | 0x8b = 0x1f8b. The mask keeps the second
		// byte from being sign-extended.
		return (header[0] << 8) | (header[1] & 0xFF);
	}

	// 解码Gzip
	public static String gunzip(byte[] bytes) {
		// 前两个字节为 0x1f 0x8b 时按gzip解压
		boolean gzip = bytes.length >= 2 && (readUnsignedShort(new byte[] { bytes[0], bytes[1] }) == 0x1f8b);
		StringBuilder sb = new StringBuilder();
		try {
			InputStream is = new ByteArrayInputStream(bytes);
			if (gzip) {
				is = new GZIPInputStream(is);
			}
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(is), 1000);
			String line = reader.readLine();

			while (line != null) {
				sb.append(line);
				line = reader.readLine();
			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
}
