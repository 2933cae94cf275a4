/*
 * Reads this app's own version code from the package manager, returning 0 if the package lookup
 * throws NameNotFoundException.
 */
package com.mj6789.mjygh.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
