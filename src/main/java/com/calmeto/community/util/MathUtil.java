/*
 * Float helper that keeps a value within a range.
 */
package com.calmeto.community.util;

public class MathUtil {
    /**
     * 限定两个值之内的范围(包含这两个值)
     */
    public static float clamp(float source, float min, float max) {
        // If min exceeds max, max wins: clamp(1, 4, 2) returns 2.
        return Math.min(max, Math.max(min, source));
    }
}
