// Stands in for UMeng share's (com.umeng.socialize) ContextUtil: the app's package name.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    /** Set by UMShareAPI.get(context). */
    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static String getPackageName() {
        if (context == null) {
            try {
                // Before any UMShareAPI.get(..): the running application, as the real SDK's init would have set it.
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context.getPackageName();
    }
}
