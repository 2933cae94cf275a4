/*
 * Starts screens. A fragment is never started on its own; it is hosted by CommonActivity, which
 * receives the fragment's class name in EXTRA_FRAGMENT and its arguments in EXTRA_ARGS. The
 * overloads without a Bundle pass an empty one, so the host always gets a Bundle, never null.
 */
package com.mj6789.mjygh.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mj6789.mjygh.ui.activity.CommonActivity;

/**
 * Opens activities, and fragments inside CommonActivity (always with a non-null arguments Bundle).
 */
public class ActivitySwitcher {

    public static void startFragment(Context ctx, Class<? extends Fragment> cls) {
        startFragment(ctx, cls, new Bundle());
    }

    public static void startFragment(Context ctx, Class<? extends Fragment> cls, Bundle args) {
        ctx.startActivity(fragmentIntent(ctx, cls, args));
    }

    public static void startFrgForResult(Activity act, Class<? extends Fragment> cls, int requestCode) {
        startFrgForResult(act, cls, new Bundle(), requestCode);
    }

    public static void startFrgForResult(Activity act, Class<? extends Fragment> cls, Bundle args, int requestCode) {
        // The result comes back to act's onActivityResult under requestCode, with CommonActivity
        // as the activity that finishes.
        act.startActivityForResult(fragmentIntent(act, cls, args), requestCode);
    }

    public static void start(Context ctx, Class<? extends Activity> cls) {
        // A plain explicit start that carries no extras.
        ctx.startActivity(new Intent(ctx, cls));
    }

    private static Intent fragmentIntent(Context ctx, Class<? extends Fragment> cls, Bundle args) {
        // Class.getName gives the fully qualified name, for example "com.mj6789.mjygh.ui.X", so a
        // nested fragment class shows its "$" form.
        return new Intent(ctx, CommonActivity.class)
                .putExtra(CommonActivity.EXTRA_FRAGMENT, cls.getName())
                .putExtra(CommonActivity.EXTRA_ARGS, args);
    }
}
