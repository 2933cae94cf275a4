/*
 * Stores and reads strings in one private preferences file named by NAME.
 */
package com.mj6789.mjygh.utils;

import android.content.Context;

/**
 * String values kept in the app's shared preferences.
 */
public class SharePrefUtil {

    private static final String NAME = "config";

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background and returns at once, yet reads in the same
        // process see the new value immediately.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
