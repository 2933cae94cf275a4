package com.mj6789.mjygh.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The image banner of layout fragment_banner.
 */
public class NoLoopBanner extends Banner {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public NoLoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
