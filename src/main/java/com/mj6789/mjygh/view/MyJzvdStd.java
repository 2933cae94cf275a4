package com.mj6789.mjygh.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Video player of layout fragment_video: plays the url given to setUp, with play/pause controls
 * shown on touch.
 */
public class MyJzvdStd extends VideoView {

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(String url) {
        // A new controller on each call; setVideoURI only prepares the video, and start() still
        // begins playback.
        setMediaController(new MediaController(getContext()));
        setVideoURI(Uri.parse(url));
    }
}
