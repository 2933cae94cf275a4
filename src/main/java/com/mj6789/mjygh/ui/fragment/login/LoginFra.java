/*
 * Login screen with two modes chosen by tabs: password login (login_type "0") and SMS-code login
 * (login_type "1"). The user must tick the agreement icon, which sets yonghu, before userLogin
 * will post a request. Requesting a code runs two calls in a chain: checkPhone validates the
 * number and asks shopExist whether it is registered, and only then getAuthCode asks for the code
 * and starts a countdown on tvgetcode. A status of "1" from the login call stores the returned sid
 * as the user id, opens MainActivity and finishes the host activity. The fragment registers for
 * three event types in initView and removes them in onDestroy, but acts only on EVT_LOGIN.
 */
package com.mj6789.mjygh.ui.fragment.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.mj6789.mjygh.AppConsts;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.activity.MainActivity;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.basics.ShopFra;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.Md5;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtils;
import com.mj6789.mjygh.utils.TimerUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 登录
 */
public class LoginFra extends TitleFragment implements View.OnClickListener, EventCenter.EventListener {


    /**
     * These fields are filled by LoginFra_ViewBinding in onCreateView and set to null again in
     * onDestroyView.
     */
    @BindView(R.id.tvpassword)
    TextView tvpassword;
    @BindView(R.id.tvcode)
    TextView tvcode;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPsw)
    EditText etPsw;
    @BindView(R.id.llPsw)
    LinearLayout llPsw;
    @BindView(R.id.etcode)
    EditText etcode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvshop)
    TextView tvshop;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvgetcode)
    TextView tvgetcode;
    @BindView(R.id.imYonghu)
    ImageView imYonghu;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    Unbinder unbinder;
    /**
     * Set by the tvpassword and tvcode tabs; userLogin uses it to pick which input must be
     * non-empty.
     */
    private String login_type = "0";
    /**
     * Agreement ticked state; it starts false, so login is refused until the user taps imYonghu
     * once.
     */
    private boolean yonghu = false;

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ADJUST_PAN makes the keyboard pan the window instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rootView = inflater.inflate(R.layout.fra_login, container, false);
        // Binding must come before initView, which sets listeners on the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        act.hideNaviBar();
        initView();
        return rootView;
    }

    public void initView() {
        act.hideNaviBar();
        // Each registration here is paired with an unregistration in onDestroy.
        eventCenter.registEvent(this, EventCenter.EventType.EVT_BINDPHONE);
        eventCenter.registEvent(this, EventCenter.EventType.EVT_LOGIN);
        eventCenter.registEvent(this, EventCenter.EventType.EVT_REGISTER);
        tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvpassword.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvcode.setOnClickListener(this);
        tvshop.setOnClickListener(this);
        tvgetcode.setOnClickListener(this);
        imYonghu.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips yonghu and swaps the icon so that the picture always matches the flag.
            case R.id.imYonghu:
                if (yonghu) {
                    yonghu = false;
                    imYonghu.setImageResource(R.mipmap.xuanze);
                } else {
                    yonghu = true;
                    imYonghu.setImageResource(R.mipmap.xuanze_se);
                }
                break;
            case R.id.tvAgreement:
                // Opens WebFra with the "user agreement" title and the protocol page address.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://app.example/tuangou/api/common/protocol/2");
                ActivitySwitcher.startFragment(getContext(), WebFra.class, bundle);
                break;
            case R.id.tvLogin:
                userLogin();
                break;
            case R.id.tvRegister:
                ActivitySwitcher.startFragment(act, RegisterFra.class);
                break;
            // Switches to code mode; any typed password is kept in etPsw but is not required.
            case R.id.tvcode:
                tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvcode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                llPsw.setVisibility(View.GONE);
                llCode.setVisibility(View.VISIBLE);
                login_type = "1";
                break;
            case R.id.tvgetcode:
                checkPhone();
                break;
            // Switching back to password mode clears etcode, so a stale code is not sent with a
            // password login.
            case R.id.tvpassword:
                tvpassword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvcode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                llPsw.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                login_type = "0";
                etcode.setText("");
                break;
            case R.id.tvshop:
                ActivitySwitcher.startFragment(act, ShopFra.class);
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone, then the
     * field for the current mode, then the agreement. For example, in code mode with an empty
     * etcode and an unticked agreement, only the "enter code" toast appears and no request is
     * sent.
     */
    private void userLogin() {
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (login_type.equals("0")) {
            if (TextUtils.isEmpty(etPsw.getText())) {
                ToastUtil.show("请输入密码");
                return;
            }
        } else if (login_type.equals("1")) {
            if (TextUtils.isEmpty(etcode.getText())) {
                ToastUtil.show("请输入验证码");
                return;
            }
        }

        if (!yonghu) {
            ToastUtil.show("请阅读并勾选用户协议");
            return;
        }

        // The request carries both the password passed through Md5.encode and the authCode text,
        // whatever login_type is, plus the push registration id as rid.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etAccount.getText().toString());
        map.put("password", Md5.encode(etPsw.getText().toString()));
        map.put("authCode", etcode.getText().toString());
        map.put("rid", JPushInterface.getRegistrationID(mContext));
        mOkHttpHelper.post_json(mContext, Url.userLogin, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean t) {
                // EVT_LOGOUT is sent for every response that reaches onSuccess, before the status
                // is examined.
                eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                // Status "1" saves sid as uid and in AppConsts.userId, saves the phone, then
                // starts MainActivity and finishes the host activity; "2" and "3" show
                // review-state toasts, and any other status shows nothing.
                if (t.status.equals("1")) {
                    SharePrefUtil.saveString(mContext, "uid", t.sid);
                    AppConsts.userId = t.sid;
                    SharePrefUtil.saveString(mContext, "phone", etAccount.getText().toString());
                    ActivitySwitcher.start(act, MainActivity.class);
                    act.finishSelf();
                } else if (t.status.equals("2")) {
                    ToastUtil.show("账号审核中，请耐心等候");
                } else if (t.status.equals("3")) {
                    ToastUtil.show("账号审核失败，请重新申请");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Trims the number, rejects an empty or badly formatted one with a toast, and then asks
     * shopExist; status "0" means the number is unregistered, and any other status goes on to
     * getAuthCode.
     */
    private void checkPhone() {
        String phone = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show("输入的手机号格式不正确");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        mOkHttpHelper.post_json(getContext(), Url.shopExist, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean t) {
                if (t.status.equals("0")) {
                    ToastUtil.show("手机号未注册");
                } else {
                    getAuthCode();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        // checkPhone has already rejected an empty number, so this only matters for other callers;
        // the request below reads etAccount again without trimming.
        if (TextUtils.isEmpty(etAccount.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etAccount.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.getAuthCode, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean t) {
                // This reply is read through getResult rather than status: "0" starts the
                // TimerUtil countdown on tvgetcode, and any other value shows the server's result
                // note.
                if (t.getResult().equals("0")) {
                    new TimerUtil(tvgetcode).timers();
                    ToastUtil.show("验证码已发送，其注意查收");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same three event types registered in initView, so no events reach the
        // fragment after it is destroyed.
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_BINDPHONE);
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_LOGIN);
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_REGISTER);
    }

    @Override
    public void onEvent(EventCenter.HcbEvent e) {
        // Only EVT_LOGIN finishes the host activity; EVT_BINDPHONE and EVT_REGISTER are received
        // but ignored.
        switch (e.type) {
            case EVT_LOGIN:
                act.finishSelf();
                break;
        }
    }

}
