package com.mj6789.mjygh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TellUtil {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void tell(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so it needs no call permission.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
