/*
 * Holds one video player. newInstance stores the address in the arguments, and initView hands it
 * to the player after passing it through OkHttpHelper.serverUrl.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.view.MyJzvdStd;

/**
 * A pager page that plays the video at the argument "url".
 */
public class VideoFragment extends LazyFragment {

    @BindView(R.id.jz_video)
    MyJzvdStd myJzvdStd;

    /**
     * The address travels in the arguments Bundle rather than a constructor parameter, so it is
     * still present when the system recreates the fragment.
     */
    public static VideoFragment newInstance(String url) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView(View view) {
        // Requires the "url" argument set by newInstance; an instance built any other way has no
        // arguments to read here.
        myJzvdStd.setUp(OkHttpHelper.serverUrl(getArguments().getString("url")));
    }

    /**
     * Nothing is redone when the page becomes visible again; the player is set up once, in
     * initView.
     */
    @Override
    protected void onUserVisible() {

    }
}
