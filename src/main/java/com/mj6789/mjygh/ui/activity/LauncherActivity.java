package com.mj6789.mjygh.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;
import com.mj6789.mjygh.utils.SharePrefUtil;

/**
 * Opens the login screen, or the main tabs when a shop is logged in.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty saved uid means no shop is logged in.
        if (SharePrefUtil.getString(this, "uid", "").isEmpty()) {
            ActivitySwitcher.startFragment(this, LoginFra.class);
        } else {
            ActivitySwitcher.start(this, MainActivity.class);
        }
        // Finishing means back never returns to this screen, which has no layout.
        finish();
    }
}
