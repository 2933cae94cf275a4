/*
 * Deposit screen: shows the current deposit passed in the arguments, opens WithdrawFra with
 * withdrawType "2", or opens a full-screen popup for entering a payment amount. The amount is
 * checked against minDeposit from the arguments; depositOrder then posts it and, on success,
 * forwards the server's order id and the amount to PaymentFra. popupWindow and popupLayout are
 * shared by state(), the popup's buttons, the network callback and onDestroyView.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

//保证金
public class GuaranteeFra extends TitleFragment implements View.OnClickListener{
    @BindView(R.id.tvDeposit)
    TextView tvDeposit;
    @BindView(R.id.tvpayment)
    TextView tvpayment;
    @BindView(R.id.tvWallet)
    TextView tvWallet;
    Unbinder unbinder;

    private PopupWindow popupWindow;
    private LinearLayout popupLayout;

    private String deposit;
    /**
     * Must hold numeric text: it is parsed with Double.parseDouble each time the popup is
     * confirmed.
     */
    private String minDeposit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.layout_guarantee,container,false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        tvDeposit.setText(getArguments().getString("deposit"));

        tvWallet.setOnClickListener(this);
        tvpayment.setOnClickListener(this);

        // Read once at creation; later confirms compare against this copy.
        minDeposit=getArguments().getString("minDeposit");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvWallet:
                //提现
                Bundle bundle=new Bundle();
                bundle.putString("withdrawType","2");
                // The "2" is handed to WithdrawFra unchanged; its meaning lives there.
                ActivitySwitcher.startFragment(getActivity(), WithdrawFra.class,bundle);
                break;
            case R.id.tvpayment:
                    // state() must run first: it builds popupWindow and popupLayout, which the next two
                    // lines use.
                    state();
                    //添加动画
                    popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                    popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    public void state() {
        // A new window and content view are built on each open, so the previous amount is not kept
        // and the fields point at the latest popup.
        popupWindow = new PopupWindow(getActivity());
        final View view = getLayoutInflater().inflate(R.layout.popup_money, null);
        // 设置宽高
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // With clipping disabled below, the window can cover the full screen, not just the app's
        // content area.
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());  // 要为popWindow设置一个背景才有效
        popupWindow.setClippingEnabled(false); // 设置可以全屏

        popupWindow.setFocusable(true); // 设置popWindow可聚焦
        popupWindow.setOutsideTouchable(true); // 设置popWindow外可点击
        popupWindow.setContentView(view);
        // This inner layout is the part animated on open and cleared on cancel.
        popupLayout = view.findViewById(R.id.ll_ll);
         final EditText etMoney=view.findViewById(R.id.etMoney);
        final TextView tvCancel = view.findViewById(R.id.tvCancel);
        final TextView tvEnsure = view.findViewById(R.id.tvEnsure);

        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double money;
                try {
                    // Empty or non-numeric input gets the same minimum-amount message as an amount
                    // that is too small.
                    money = Double.parseDouble(etMoney.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.show("缴纳金额不能低于"+minDeposit+"元");
                    return;
                }
                // Example: minDeposit "500" and input "300" gives 500 > 300, so the toast shows;
                // input "500" passes since equal is allowed.
                if (Double.parseDouble(minDeposit)>money){
                    ToastUtil.show("缴纳金额不能低于"+minDeposit+"元");
                    return;
                }
                // The typed text is sent, not the parsed double, so "500.50" goes out exactly as
                // entered.
                depositOrder(etMoney.getText().toString());
            }
        });

        // 取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Clearing the slide-in animation lets the next open start it fresh.
                popupLayout.clearAnimation();
            }
        });
    }
    
    /**
     * amount is the value the user entered, not the minimum.
     */
    private void depositOrder(final String amount) {
        Map<String,Object> map=new HashMap<>();
        map.put("sid",userId);
        map.put("value",amount);
        // A plain BaseCallback needs every hook implemented here; onFailure is routed into onError
        // so both failure paths show the same message.
        mOkHttpHelper.post_json(getContext(), Url.depositOrder,map,new BaseCallback<ResultBean>(){

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Skipped if the view was destroyed while the request was in flight.
                if (getView() == null) return;
                // popupWindow is set here because depositOrder is only called from the popup's
                // confirm button.
                popupWindow.dismiss();
                Bundle bundle=new Bundle();
                // PaymentFra receives the entered amount under the key "minDeposit".
                bundle.putString("minDeposit",amount);
                // The server's order id is handed on to PaymentFra with the amount; a failure
                // shows the network error and leaves the popup open.
                bundle.putString("id",resultBean.id);
                ActivitySwitcher.startFragment(getActivity(), PaymentFra.class,bundle);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // popupWindow is null if the popup was never opened; dismissing keeps the window from
        // outliving the view.
        if (popupWindow != null) popupWindow.dismiss();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "我的保证金";
    }
}
