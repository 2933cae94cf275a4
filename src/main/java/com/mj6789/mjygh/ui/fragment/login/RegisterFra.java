/*
 * Collects a phone number, a verification code and a password, requests the code from the server
 * and submits the registration. Both buttons share onClick, which validates the phone first, then
 * either asks for a code or checks the other two fields and calls register. Each request posts a
 * JSON map through mOkHttpHelper with a SpotsCallBack. A result of "0" counts as success; any
 * other result shows the server's note. A successful registration sends EVT_REGISTER on
 * eventCenter and closes the host through act.finishSelf().
 */
package com.mj6789.mjygh.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.Md5;
import com.mj6789.mjygh.utils.StringUtils;
import com.mj6789.mjygh.utils.TimerUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 注册: phone, SMS code and password; the password is sent as Md5 like LoginFra does.
 */
public class RegisterFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_register, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView must run after bind, because it sets listeners on the bound fields, which are
        // null until then.
        initView();
        return rootView;
    }

    private void initView() {
        tvGetCode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The value is trimmed, so a number typed with surrounding spaces still passes the checks
        // below, and the trimmed form is what gets sent.
        String phone = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        // StringUtils.isMobile needs exactly 11 digits starting with 1: "12345678901" passes,
        // while a 10-digit number or one starting with 2 stops here.
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show("输入的手机号格式不正确");
            return;
        }
        // Requesting a code needs only a valid phone, so this branch returns before the code and
        // password checks.
        if (v.getId() == R.id.tvGetCode) {
            getAuthCode(phone);
            return;
        }
        // Code and password are checked without trimming, so a value made only of spaces counts as
        // filled in.
        if (TextUtils.isEmpty(etCode.getText())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPsw.getText())) {
            ToastUtil.show("请输入密码");
            return;
        }
        register(phone);
    }

    private void getAuthCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        mOkHttpHelper.post_json(mContext, Url.getAuthCode, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean t) {
                if (t.getResult().equals("0")) {
                    // TimerUtil is started on tvGetCode only after the server answers "0"; any
                    // other result leaves the label untouched.
                    new TimerUtil(tvGetCode).timers();
                    ToastUtil.show("验证码已发送，请注意查收");
                } else {
                    ToastUtil.show(t.getResultNote());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    private void register(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // The code is sent as typed, untrimmed.
        map.put("authCode", etCode.getText().toString());
        map.put("password", Md5.encode(etPsw.getText().toString()));
        mOkHttpHelper.post_json(mContext, Url.register, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean t) {
                if (t.getResult().equals("0")) {
                    ToastUtil.show("注册成功");
                    // The event is sent before the activity is finished; neither happens when the
                    // result is not "0".
                    eventCenter.sendType(EventCenter.EventType.EVT_REGISTER);
                    act.finishSelf();
                } else {
                    ToastUtil.show(t.getResultNote());
                }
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
        return "注册";
    }
}
