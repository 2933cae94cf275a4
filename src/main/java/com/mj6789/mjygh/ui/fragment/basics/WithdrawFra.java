/*
 * Runs a cash-withdrawal form: the user enters an amount, picks a channel with the tvWx or
 * tvAlipay button, and submits. applyWithdraw is reached only through the confirm button of a code
 * popup, and that popup is built by state() only after getAuthCode's request succeeds. On the "2"
 * channel, getAuthCode runs only after the Umeng share SDK authorizes WeChat and returns the
 * profile that supplies openid; on the "1" channel it is called directly once name and account are
 * filled. The fields withdrawChannel, openid, popupWindow and popupLayout carry state between
 * these asynchronous steps.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class WithdrawFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvAlipay)
    TextView tvAlipay;
    @BindView(R.id.tvWx)
    TextView tvWx;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    Unbinder unbinder;
    @BindView(R.id.llname)
    LinearLayout llname;
    @BindView(R.id.llacconts)
    LinearLayout llacconts;
    /**
     * Read from the fragment arguments in initView and passed to the server unchanged in
     * applyWithdraw.
     */
    private String withdrawType;
    /**
     * Defaults to "2", so submitting without touching either channel button takes the tvWx path
     * and its WeChat authorization.
     */
    private String withdrawChannel = "2";
    private LinearLayout popupLayout;
    private UMShareAPI mShareAPI;
    /**
     * Assigned only in umAuthListener.onComplete, so on the "1" path it is still null when
     * applyWithdraw sends it, unless an earlier WeChat run in this fragment set it.
     */
    private String openid;
    private PopupWindow popupWindow;

    @Override
    public String getTitleName() {
        return "提现";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_withdraw, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // getArguments() must be non-null here; creating this fragment without a Bundle throws a
        // NullPointerException.
        withdrawType = getArguments().getString("withdrawType");

        mShareAPI = UMShareAPI.get(mContext);


        tvSubmit.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        tvAlipay.setOnClickListener(this);

        // Prefills etName and etAccount asynchronously with the account returned by the server.
        lastWithdrawAccount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvWx:
                tvWx.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_5dp));
                tvAlipay.setBackground(getResources().getDrawable(R.drawable.bg_border_e7e7e7_5dp));

                tvAlipay.setTextColor(getResources().getColor(R.color.ssss));
                tvWx.setTextColor(getResources().getColor(R.color.white));
                // Only hides the name and account rows; applyWithdraw still sends whatever text
                // they hold, such as the prefilled values.
                llname.setVisibility(View.GONE);
                llacconts.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                withdrawChannel = "2";
                break;
            case R.id.tvAlipay:
                tvWx.setBackground(getResources().getDrawable(R.drawable.bg_border_e7e7e7_5dp));
                tvAlipay.setBackground(getResources().getDrawable(R.drawable.bg_btn_main_5dp));
                tvAlipay.setTextColor(getResources().getColor(R.color.white));
                tvWx.setTextColor(getResources().getColor(R.color.ssss));
                llname.setVisibility(View.VISIBLE);
                llacconts.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                withdrawChannel = "1";
                break;
            case R.id.tvSubmit:
                if (StringUtil.isEmpty(etMoney.getText().toString())) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                // Each channel needs a different proof before the code request: "2" needs a WeChat
                // openid, "1" needs a non-empty name and account.
                if (withdrawChannel.equals("2")) {
                    if (isWeixinAvilible(mContext)) {
                        ToastUtil.show("正在跳转微信登录...");
                        // Authorization runs asynchronously, so the flow returns here and resumes
                        // in umOauthListener.onComplete.
                        UMShareAPI.get(mContext).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, umOauthListener);
                        return;
                    }
                    // Without the client the click ends here, and no request is sent.
                    ToastUtil.show("请安装微信客户端");
                } else {
                    if (StringUtil.isEmpty(etName.getText().toString())) {
                        ToastUtil.show("请填写真实姓名");
                        return;
                    }
                    if (StringUtil.isEmpty(etAccount.getText().toString())) {
                        ToastUtil.show("请填写账户");
                        return;
                    }
                    // The "1" channel skips authorization and asks for the code straight away.
                    getAuthCode();
                }
                break;
        }
    }

    //判断是否安装微信客户端
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package and returns true on the first package name equal to the
        // WeChat one; it returns false when the list is null or has no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //微信授权
    private UMAuthListener umOauthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("onStart", "onStart: ");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Asks the SDK for profile data on the same platform that was just authorized;
            // umAuthListener receives the result, and any other platform does nothing.
            if (SHARE_MEDIA.QQ.equals(platform)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, umAuthListener);
            } else if (SHARE_MEDIA.WEIXIN.equals(platform)) {
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            Log.i("onError", "onError: 授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.i("onCancel", "onCancel: 授权取消");
        }
    };

    //微信数据返回
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("onStart", "onStart: ");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keeps the WeChat openid for applyWithdraw, then requests the code, which is the same
            // step the "1" channel reaches directly.
            openid = data.get("openid");
            getAuthCode();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            Log.i("onError", "onError: 授權失敗");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.i("onCancel", "onCancel: 授權取消");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the share SDK, which is how the authorization started in
        // onClick comes back to these listeners.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 最后一次提现账户
     */
    private void lastWithdrawAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.lastWithdrawAccount, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The reply can arrive after onDestroyView has unbound the views, so the fields
                // are updated only while the view exists.
                if (getView() == null) return;
                etName.setText(resultBean.accountName);
                etAccount.setText(resultBean.account);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 获取验证码
     */
    private void getAuthCode() {
        Map<String, Object> map = new HashMap<>();
        // Uses the phone number stored in preferences, or null if none is stored.
        map.put("mobile", SharePrefUtil.getString(mContext, "phone", null));
        mOkHttpHelper.post_json(mContext, Url.getAuthCode, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (getView() == null) return;
                // A result of "0" means the code was sent; any other result shows the server's
                // note and leaves the popup closed.
                if (resultBean.getResult().equals("0")) {
                    ToastUtil.show("验证码已发送至当前手机号，请注意查收");

                    // state() must run before the next two lines, because it creates popupLayout and
                    // popupWindow, which are null until then.
                    state();
                    popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                    popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                } else {
                    ToastUtil.show(resultBean.getResultNote());
                }


            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    public void state() {
        // Each call builds a new popup and overwrites popupWindow and popupLayout, so the cancel
        // and confirm listeners always act on the popup currently shown.
        popupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_code, null);
        // The popup is sized to match its parent in both directions, so the inflated layout covers
        // the screen.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        // Focusable so that the etCode field can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupLayout = view.findViewById(R.id.ll_ll);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        EditText etCode = view.findViewById(R.id.etCode);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show("请填写登录账号收到的验证码");
                    return;
                }
                // The request runs asynchronously, so the popup closes at once, before the
                // server's answer arrives.
                applyWithdraw(etCode.getText().toString());
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }

    /**
     * 申请提现
     */
    private void applyWithdraw(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // The amount is sent as the raw text from etMoney; onClick checks only that it is
        // non-empty.
        map.put("value", etMoney.getText().toString());
        map.put("withdrawType", withdrawType);
        map.put("withdrawChannel", withdrawChannel);
        map.put("accountName", etName.getText().toString());
        map.put("account", etAccount.getText().toString());
        map.put("openid", openid);
        map.put("remarks", etRemarks.getText().toString());
        map.put("authCode", code);
        mOkHttpHelper.post_json(getContext(), Url.applyWithdraw, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (getView() == null) return;
                // Only an accepted withdrawal gets here; a refused one shows the server's note.
                ActivitySwitcher.startFragment(getActivity(), ReviewFra.class);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                // Any failed request shows only a generic error message and stays on this screen.
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why each network callback checks getView() before
        // touching them.
        unbinder.unbind();
    }
}
