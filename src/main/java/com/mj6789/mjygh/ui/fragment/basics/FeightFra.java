/*
 * Edits the shipping fee. The text box is prefilled in onCreateView. A tap on tvLogin checks that
 * the box is not empty, posts sid and carriage to updateCarriage, and on success shows a toast and
 * closes the hosting activity.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * The shop's shipping fee, prefilled from the argument "carriage" (null before HomeFra loaded it).
 */
public class FeightFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etFreight)
    EditText etFreight;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_feight, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // getArguments() must be non-null. A missing "carriage" gives null, which leaves the box
        // empty.
        etFreight.setText(getArguments().getString("carriage"));
        tvLogin.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The text is not trimmed, so input of only spaces passes this check.
        if (StringUtil.isEmpty(etFreight.getText().toString())) {
            ToastUtil.show("请输入运费");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // Sent as the raw text, with no number check on the client.
        map.put("carriage", etFreight.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.updateCarriage, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("设置成功");
                // Closes only on success; the empty onError keeps the screen open with the input
                // intact.
                act.finishSelf();
            }

            // The SpotsCallBack base class handles the loading indicator; this override adds
            // nothing.
            @Override
            public void onError(Response response, int code, Exception e) {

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
        return "运费设置";
    }
}
