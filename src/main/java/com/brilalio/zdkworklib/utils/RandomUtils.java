/*
 * Builds file names from random lowercase letters and digits followed by the millisecond clock.
 */
package com.brilalio.zdkworklib.utils;

import java.util.Random;

/**
 * Random names for picture files.
 */
public class RandomUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    /** A random prefix of the given length, followed by the current time. */
    public static String randomImgUrl(int length) {
        StringBuilder sb = new StringBuilder();
        // A length of 0 or less adds no random characters and leaves only the time; length 6 gives
        // six characters before it.
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.append(System.currentTimeMillis()).toString();
    }
}
