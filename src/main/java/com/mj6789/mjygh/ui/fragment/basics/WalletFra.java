package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Wallet screen. Shows balance and deposit from the server, loaded again whenever the screen comes
 * back into view (after a payment or a withdrawal). The guarantee row branches on the deposit shown.
 */
public class WalletFra extends TitleFragment implements NaviRightListener,View.OnClickListener {
    /**
     * Filled only by a successful wallet() call. Until then it is null and the guarantee row only
     * shows the network error.
     */
    private String minDeposit;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_wallet, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        lltixian.setOnClickListener(this);
        llGuarantee.setOnClickListener(this);
        llBill.setOnClickListener(this);
        imRecharge.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        wallet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lltixian://提现
                Bundle bundle = new Bundle();
                bundle.putString("withdrawType", "1");
                ActivitySwitcher.startFragment(getActivity(),WithdrawFra.class,bundle);
                break;
            case R.id.llGuarantee:
                // Without a loaded wallet there is no minimum deposit to order or pass on.
                if (minDeposit == null) {
                    ToastUtil.show(getString(R.string.httperror));
                    break;
                }
                // The server's deposit text is parsed here; a non-numeric value throws
                // NumberFormatException. A value of 0 or below means no deposit is paid, so a
                // deposit order is created. Otherwise the guarantee page opens with the current
                // and minimum deposit.
                if (Double.parseDouble(tvDeposit.getText().toString())<=0){
//                   跳转支付保证金页面
                    depositOrder();
                }else {
//                    跳转提现保证金页面
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("deposit", tvDeposit.getText().toString());
                    bundle1.putString("minDeposit", minDeposit);
                    ActivitySwitcher.startFragment(getActivity(),GuaranteeFra.class,bundle1);
                }
                break;
            case R.id.llBill://账单
                ActivitySwitcher.startFragment(getActivity(),BillFra.class);
                break;
            case R.id.imRecharge://充值
                ActivitySwitcher.startFragment(getActivity(),RechargeFra.class);
                break;
        }
    }
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvDeposit)
    TextView tvDeposit;
    @BindView(R.id.lltixian)
    LinearLayout lltixian;
    @BindView(R.id.llGuarantee)
    LinearLayout llGuarantee;
    @BindView(R.id.llBill)
    LinearLayout llBill;
    @BindView(R.id.imRecharge)
    ImageView imRecharge;
    Unbinder unbinder;
    private void wallet() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        // On a failure the fields keep their previous text and the network error is shown.
        mOkHttpHelper.post_json(getContext(), Url.wallet, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
               if (getView() == null) return;
               tvBalance.setText(result.balance);
               tvDeposit.setText(result.deposit);
               minDeposit=result.minDeposit;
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
    /*创建保证金*/
    private void depositOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        params.put("value",minDeposit );
        mOkHttpHelper.post_json(getContext(), Url.depositOrder, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                if (getView() == null) return;
//		跳转支付保证金页面
                Bundle bundle = new Bundle();
                bundle.putString("minDeposit", minDeposit);
                bundle.putString("id", result.id);
                ActivitySwitcher.startFragment(getActivity(),PaymentFra.class,bundle);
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
        unbinder.unbind();
    }

    @Override
    public void onRightClicked(View v) {
//        跳转提现规则
        Bundle bundle = new Bundle();
        bundle.putString("title", "提现规则");
        // Server rules page. The trailing 4 selects the protocol and is sent as it stands.
        bundle.putString("url", Url.WebIP+"/tuangou/api/common/protocol/4");
        ActivitySwitcher.startFragment(act,WebFra.class,bundle);
    }

    @Override
    public String getTitleName() {
        return "我的钱包";
    }

    @Override
    public String rightText() {
        return "提现规则";
    }
}
