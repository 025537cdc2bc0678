package com.calmeto.androidbasecore.util;

/**
 * The name some callers use for StringUtils2; every method is StringUtils2's.
 */
public class StringUtils extends StringUtils2 {
}
