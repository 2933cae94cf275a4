package com.mj6789.mjygh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of layout fra_web.
 */
public class MyWebView extends WebView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
