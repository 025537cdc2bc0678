// Stand-in for the byte helpers of the modified Paho fork (no counterpart in the real client). Numbers are big-endian.
package org.b.a.a.a.d;

import java.util.Arrays;

public class b {

    /** The 8 bytes of a long. */
    public static byte[] a(long value) {
        byte[] out = new byte[8];
        for (int n = 7; n >= 0; n--) {
            out[n] = (byte) value;
            value >>>= 8;
        }
        return out;
    }

    /** first followed by second. */
    public static byte[] a(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** The number held in the first length bytes (8 for a long written by a(long)). */
    public static long a(byte[] bytes, int length) {
        long value = 0;
        for (int n = 0; n < length; n++) {
            value = (value << 8) | (bytes[n] & 0xff);
        }
        return value;
    }

    /** The bytes from index from (inclusive) to index to (exclusive). */
    public static byte[] a(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
