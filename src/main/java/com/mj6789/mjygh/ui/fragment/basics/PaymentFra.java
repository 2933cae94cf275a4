/*
 * Lets the user pay a deposit order by choosing Alipay or WeChat and pressing tvPay. initView
 * shows the amount argument and makes the two boxes exclusive with oneOf. On click it turns the
 * chosen box into a channel code with channel before calling pay. oneOf, channel and pay are
 * static and take their views, URL and ids as parameters, so RechargeFra reuses them with its own
 * boxes and URL.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.OkHttpHelper;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Pays the security-deposit order "id" (amount "minDeposit") by Alipay or WeChat. The payment is made in the payer's
 * app: the server answers with a pay page (QR code) that opens here; the order stays unpaid until it is paid there.
 */
public class PaymentFra extends TitleFragment {
    @BindView(R.id.cb_Alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_WeChat)
    CheckBox cbWeChat;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPay)
    TextView tvPay;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_payment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The amount is shown as the argument string, unformatted.
        tvMoney.setText(getArguments().getString("minDeposit"));
        oneOf(cbAlipay, cbWeChat);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both argument reads happen at click time; a null channel means channel has
                // already shown its toast, so nothing is sent.
                String channel = channel(cbAlipay, cbWeChat);
                if (channel != null) {
                    pay(mContext, Url.depositOrderPay, userId, getArguments().getString("id"), channel);
                }
            }
        });
    }

    /** Checking one box unchecks the other. */
    static void oneOf(final CheckBox alipay, final CheckBox weChat) {
        // One listener serves both boxes. Unchecking the other box calls it again with checked
        // false, which does nothing, so the calls do not loop; both boxes can still be unchecked
        // at once.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    (button == alipay ? weChat : alipay).setChecked(false);
                }
            }
        };
        alipay.setOnCheckedChangeListener(listener);
        weChat.setOnCheckedChangeListener(listener);
    }

    /** payChannel "1" Alipay, "2" WeChat; null (with a toast) when none is chosen. */
    static String channel(CheckBox alipay, CheckBox weChat) {
        // Alipay is tested first, so it would win if both were checked.
        if (alipay.isChecked()) {
            return "1";
        }
        if (weChat.isChecked()) {
            return "2";
        }
        ToastUtil.show("请选择支付方式");
        return null;
    }

    /** Asks the server to pay order id and opens the pay page it answers (detailUrl), or shows its note. */
    static void pay(final Context ctx, String url, String sid, String id, String channel) {
        // sid, the order id and the channel code go as JSON to the caller's url:
        // Url.depositOrderPay from here, Url.rechargeOrderPay from RechargeFra.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("id", id);
        map.put("payChannel", channel);
        // Uses the helper singleton because a static method cannot reach the inherited
        // mOkHttpHelper field.
        OkHttpHelper.getInstance().post_json(ctx, url, map, new SpotsCallBack<ResultBean>(ctx) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // TextUtils.isEmpty treats null and "" alike; either way the server's result note
                // is shown instead of opening a page.
                if (TextUtils.isEmpty(resultBean.detailUrl)) {
                    ToastUtil.show(resultBean.getResultNote());
                    return;
                }
                ToastUtil.show("订单待支付，请扫码完成支付");
                Bundle bundle = new Bundle();
                bundle.putString("title", "扫码支付");
                bundle.putString("url", resultBean.detailUrl);
                // The page is started from ctx, the Context passed in, not from a fragment.
                ActivitySwitcher.startFragment(ctx, WebFra.class, bundle);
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
        return "缴纳保证金";
    }
}
