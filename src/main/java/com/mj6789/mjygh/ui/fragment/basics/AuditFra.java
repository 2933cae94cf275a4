/*
 * Shows the fra_audit screen under the title from getTitleName with a single tvLogin button, which
 * opens LoginFra and then calls finishSelf on the host activity.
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
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;

/**
 * Shown after a shop application or a profile change went to review; tvLogin goes back to login.
 */
public class AuditFra extends TitleFragment {
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_audit, container, false);
        // Binding must come before initView, which sets a listener on tvLogin.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is started before finishSelf is called on the current host.
                ActivitySwitcher.startFragment(act, LoginFra.class);
                act.finishSelf();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears tvLogin once the view is gone; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "审核中";
    }
}
