/*
 * The base fragment for the main tabs. userId is read from the stored uid at attach time, before
 * any view exists, so initView can already use it. Subclasses share the OkHttpHelper and
 * EventCenter instances and can override the empty onEvent to handle the events they register for.
 */
package com.mj6789.mjygh.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.utils.SharePrefUtil;

/**
 * Base of the main tabs: inflates rootLayout(), binds the @BindView fields, then calls initView().
 */
public abstract class CachableFrg extends Fragment implements EventCenter.EventListener {

    protected String userId;
    protected OkHttpHelper mOkHttpHelper = OkHttpHelper.getInstance();
    protected EventCenter eventCenter = EventCenter.getInstance();

    protected abstract int rootLayout();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The value is an empty string when no uid is stored.
        userId = SharePrefUtil.getString(context, "uid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(rootLayout(), container, false);
        // Binding has to come before initView, so the @BindView fields are already set when
        // initView reads them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onEvent(EventCenter.HcbEvent event) {
    }
}
