/*
 * Offers a null-or-zero-length string check and date formatting.
 */
package com.mj6789.mjygh.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getDateStr(Date date, String pattern) {
        // Builds a new SimpleDateFormat on every call, so concurrent callers share no formatter;
        // month and day names follow the device's default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
