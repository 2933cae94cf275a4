/*
 * Shows a page titled 提现审核 whose tvReturn button closes it through act.finishSelf; it loads
 * nothing and keeps no state.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.ui.fragment.TitleFragment;

/**
 * Shown after a withdrawal was submitted: it is under review; tvReturn closes the page.
 */
public class ReviewFra extends TitleFragment {
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_review, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // act is not declared here; it comes from TitleFragment, which is where finishSelf
                // is called.
                act.finishSelf();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "提现审核";
    }
}
