// Stands in for UMeng share's (com.umeng.socialize) UMShareAPI: the sign-in through the WeChat / QQ app. When that
// app is installed, sign-in succeeds (asynchronously, as the SDK's does) and gives this install its own openid
// (kept in preferences, as the platform keeps one per user and app); without it, it ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private Context context;

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        INSTANCE.context = context.getApplicationContext();
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, 2, listener);
    }

    /** The sign-in answers through the listener, not through an activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void signIn(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            String app = platform == SHARE_MEDIA.WEIXIN ? "com.tencent.mm" : "com.tencent.mobileqq";
            try {
                context.getPackageManager().getPackageInfo(app, 0);
            } catch (PackageManager.NameNotFoundException e) {
                String msg = platform + " sign-in needs " + app;
                Log.w("UMShareAPI", msg);
                listener.onError(platform, action, new IllegalStateException(msg));
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("umeng_signin", Context.MODE_PRIVATE);
            String openid = prefs.getString(platform.name(), null);
            if (openid == null) {
                openid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(platform.name(), openid).apply();
            }
            Map<String, String> data = new HashMap<>();
            data.put("openid", openid);
            data.put("uid", openid);
            data.put("access_token", UUID.randomUUID().toString());
            listener.onComplete(platform, action, data);
        });
    }
}
