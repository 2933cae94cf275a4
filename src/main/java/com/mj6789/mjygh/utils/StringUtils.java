/*
 * Validates phone numbers and joins lists of strings.
 */
package com.mj6789.mjygh.utils;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String s) {
        // matches requires the whole string to fit, so "12345678901" passes while a 12-digit
        // string or one with a trailing space fails; a null argument throws.
        return s.matches("1\\d{10}");
    }

    public static String listToString(List<String> list, String separator) {
        // Puts the separator only between elements: ["a", "b"] with "," gives "a,b".
        return TextUtils.join(separator, list);
    }
}
