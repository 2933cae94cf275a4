// Stands in for JPush's (cn.jpush.android) JPushInterface: a plain stand-in for the push service's registration id.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    /** A stable id for this install: generated once and kept in SharedPreferences. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("rid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("rid", id).apply();
        }
        return id;
    }
}
