/*
 * Presents a dialog with three share entries and a cancel entry, all routed to one click handler.
 * onCreateView inflates the layout, binds the views with ButterKnife and registers this fragment
 * as the listener on each entry. onDestroyView releases the binding. Every click ends in
 * dismiss(); only the share entries show a notice first.
 */
package com.mj6789.mjygh.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.utils.ToastUtil;

/**
 * Share sheet (WeChat, Moments, QQ). Sharing would go through UMeng, which is not available here.
 */
public class ShareFra extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.llWx)
    LinearLayout llWx;
    @BindView(R.id.llPyq)
    LinearLayout llPyq;
    @BindView(R.id.llQQ)
    LinearLayout llQQ;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fra_share, container, false);
        unbinder = ButterKnife.bind(this, view);
        llWx.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Compares by reference with the bound cancel view; every other view with this listener is
        // one of the three share entries.
        if (v != tvCancel) {
            ToastUtil.show("分享功能暂不可用");
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the single bind in onCreateView; unbinding twice would throw.
        unbinder.unbind();
    }
}
