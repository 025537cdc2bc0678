package com.calmeto.mqttsdk.utils;

import java.security.SecureRandom;

/**
 * Random 19-character ids (digits, letters, '-' and '_'; 114 random bits), short enough for an MQTT
 * client id.
 */
public class UUID19 {

    private static final char[] DIGITS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String uuid() {
        char[] id = new char[19];
        for (int index = 0; index < id.length; index++) {
            id[index] = DIGITS[RANDOM.nextInt(DIGITS.length)];
        }
        return new String(id);
    }
}
