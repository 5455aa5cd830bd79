/*
 * Null-safe format checks on user input: a whole-text digit match and Android's WEB_URL pattern.
 */
package com.brilalio.zdkworklib.utils;

import android.util.Patterns;

/**
 * Checks of text typed by the user.
 */
public class VerifyPhoneUtils {

    /** True for a non-empty text of digits only. */
    public static boolean isNumeric(String str) {
        // matches needs the whole text to be digits, so "12a" and "" are false.
        return str != null && str.matches("\\d+");
    }

    /** True for a web address (host or IP, optional scheme, port and path). */
    public static boolean isValidUrl(String url) {
        // Spaces around the text are trimmed before matching.
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }
}
