/*
 * Lets a user change the bound phone number after confirming a verification code. The get-code
 * button posts the number to Url.getAuthCode and, on a "0" result, runs TimerUtil on that button.
 * The confirm button posts sid, number and code to Url.updateMobile. On success the number is
 * saved under "phone" in shared preferences, the login fragment is started and the host activity
 * finishes.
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
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.TimerUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class Amend_phoneFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_amend_phone, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Only registers the two click listeners; the binding in onCreateView must run first.
     */
    protected void initView() {
        tvConfirm.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                // Both checks test only for empty text; the number's format and the code's length
                // are left to the server.
                if(StringUtil.isEmpty(etPhone.getText().toString())){
                    ToastUtil.show("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                updateMobile();
                break;
            case R.id.tvGetCode:
                // Asking for a code needs only the number; the code field is not checked here.
                if(StringUtil.isEmpty(etPhone.getText().toString())){
                    ToastUtil.show("请输入手机号");
                    return;
                }
                getAuthCode();
                break;
            default:

                break;
        }
    }


    private void getAuthCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.getAuthCode, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // "0" is the success result. Any other value shows the server's resultNote
                // instead, and TimerUtil is not started.
                if (resultBean.getResult().equals("0")) {
                    new TimerUtil(tvGetCode).timers();
                    ToastUtil.show("验证码已发送，请注意查收");
                } else {
                    ToastUtil.show(resultBean.getResultNote());
                }
            }

            // Unlike updateMobile, a failed code request shows nothing from this method.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void updateMobile(){
        Map<String,Object> map = new HashMap<>();
        // sid is the userId the base fragment holds, and it tells the server whose number changes.
        map.put("sid", userId);
        map.put("mobile",etPhone.getText().toString());
        map.put("authCode",etCode.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.updateMobile, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The number that was sent is saved, not what the field holds by now.
                SharePrefUtil.saveString(mContext,"phone",(String) map.get("mobile"));
                // Login is opened before the host finishes, so the user lands on the login screen.
                ActivitySwitcher.startFragment(act, LoginFra.class);
                act.finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Shows the shared http error text from resources.
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; this must run once per onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "修改绑定手机号";
    }
}
