package com.calmeto.headline.utils;

/**
 * Expiry stamp of a DiskCache entry: the bytes are prefixed with "<save time ms>-<seconds> ".
 * Entries written without an expiry carry no prefix and never expire.
 */
class CacheUtils {

	private static final char SEPARATOR = ' ';

	static byte[] withExpiry(int seconds, byte[] data) {
		byte[] prefix = (System.currentTimeMillis() + "-" + seconds + SEPARATOR).getBytes();
		byte[] result = new byte[prefix.length + data.length];
		System.arraycopy(prefix, 0, result, 0, prefix.length);
		System.arraycopy(data, 0, result, prefix.length, data.length);
		return result;
	}

	static boolean isExpired(byte[] data) {
		long[] stamp = readStamp(data);
		if (stamp == null) {
			return false;
		}
		return System.currentTimeMillis() > stamp[0] + stamp[1] * 1000;
	}

	static byte[] stripExpiry(byte[] data) {
		int end = separatorIndex(data);
		if (end < 0) {
			return data;
		}
		byte[] result = new byte[data.length - end - 1];
		System.arraycopy(data, end + 1, result, 0, result.length);
		return result;
	}

	/**
	 * {save time, seconds}, or null when the data has no stamp.
	 */
	private static long[] readStamp(byte[] data) {
		int end = separatorIndex(data);
		if (end < 0) {
			return null;
		}
		String[] parts = new String(data, 0, end).split("-");
		try {
			return new long[] { Long.parseLong(parts[0]), Long.parseLong(parts[1]) };
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Index of the separator after a "<digits>-<digits>" stamp, or -1.
	 */
	private static int separatorIndex(byte[] data) {
		if (data == null || data.length < 4) {
			return -1;
		}
		boolean dash = false;
		int digits = 0;
		for (int i = 0; i < data.length && i < 40; i++) {
			byte b = data[i];
			if (b >= '0' && b <= '9') {
				digits++;
			} else if (b == '-' && !dash && digits > 0) {
				dash = true;
				digits = 0;
			} else if (b == SEPARATOR && dash && digits > 0) {
				return i;
			} else {
				return -1;
			}
		}
		return -1;
	}
}
