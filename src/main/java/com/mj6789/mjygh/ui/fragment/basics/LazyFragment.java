package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates setContentView(), binds the @BindView fields and calls initView(view);
 * onUserVisible() runs each time the page is resumed (shown).
 */
public abstract class LazyFragment extends Fragment {

    protected abstract int setContentView();

    protected abstract void initView(View view);

    protected abstract void onUserVisible();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        // Binding comes before initView so subclasses find their @BindView fields already set.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so subclass work here
        // repeats each time the page is shown.
        onUserVisible();
    }
}
