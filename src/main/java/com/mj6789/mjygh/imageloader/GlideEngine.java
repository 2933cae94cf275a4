/*
 * Gives the picture-selection library one shared ImageEngine that passes each load straight to
 * Glide, with the request tied to the given Context.
 */
package com.mj6789.mjygh.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture picker's image loader, using Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The engine keeps no state, so a single eager instance serves every caller.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
