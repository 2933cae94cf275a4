/*
 * Parses JSON into the given class, creating a new Gson instance on each call.
 */
package com.mj6789.mjygh.utils;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
