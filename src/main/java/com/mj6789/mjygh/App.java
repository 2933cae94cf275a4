/*
 * Hands ToastUtil the application context once, when the process starts, before any activity runs.
 */
package com.mj6789.mjygh;

import android.app.Application;

import com.mj6789.mjygh.utils.ToastUtil;

/**
 * Gives ToastUtil the application context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
    }
}
