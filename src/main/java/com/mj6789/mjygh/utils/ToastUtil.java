package com.mj6789.mjygh.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through the application context set by init().
 */
public class ToastUtil {

    private static Context context;

    public static void init(Context ctx) {
        // Keeps the application context, not the caller's activity. init must run before show.
        context = ctx.getApplicationContext();
    }

    public static void show(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
