// Stands in for UMeng share's (com.umeng.socialize) UMShareAPI: a plain sign-in stand-in. WeChat/QQ sign-in cannot be
// had here, so every request ends in onError saying so.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        unavailable(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        unavailable(platform, 2, listener);
    }

    /** No sign-in activity is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static void unavailable(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        String msg = platform + " sign-in is not available here";
        Log.w("UMShareAPI", msg);
        listener.onStart(platform);
        listener.onError(platform, action, new UnsupportedOperationException(msg));
    }
}
