/*
 * Takes an amount and a payment channel, asks Url.rechargeOrder to create a recharge order, and
 * passes the new order's id to PaymentFra.pay with Url.rechargeOrderPay. The two requests run one
 * after the other: the pay request is sent only from the first one's success callback.
 * PaymentFra's static helpers also make the check boxes exclusive and turn the chosen box into a
 * channel code.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Tops up the balance: creates a recharge order for the typed amount, then pays it like PaymentFra does.
 */
public class RechargeFra extends TitleFragment {
    @BindView(R.id.cb_WeChat)
    CheckBox cbWeChat;
    @BindView(R.id.cb_Alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.etMoney)
    EditText etMoney;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recharge, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        PaymentFra.oneOf(cbAlipay, cbWeChat);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty or blank amount is stopped here; the amount is checked before the
                // channel, so with neither filled in only the amount toast shows.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtil.show("请输入充值金额");
                    return;
                }
                String channel = PaymentFra.channel(cbAlipay, cbWeChat);
                if (channel != null) {
                    rechargeOrder(channel);
                }
            }
        });
    }

    private void rechargeOrder(final String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // The amount is read again from the field and sent as the trimmed text string.
        map.put("value", etMoney.getText().toString().trim());
        mOkHttpHelper.post_json(mContext, Url.rechargeOrder, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // channel was chosen at click time and is carried into this callback;
                // resultBean.id is the order created by the first request.
                PaymentFra.pay(mContext, Url.rechargeOrderPay, userId, resultBean.id, channel);
            }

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
        return "充值";
    }
}
