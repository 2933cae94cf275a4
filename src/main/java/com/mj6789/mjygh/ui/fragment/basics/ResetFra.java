/*
 * Lets a logged-in user change the login password. The fragment inflates its layout, binds four
 * views and listens for taps on the commit view. A tap first checks the three password inputs
 * locally, then posts the MD5 hashes of the old and new password together with userId as JSON.
 * Success opens the login screen and finishes the current activity, and any error shows a generic
 * toast. The view binding made in onCreateView is released in onDestroyView.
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
import com.mj6789.mjygh.utils.Md5;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ResetFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.etOldPassword)
    EditText etOldPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etAffirmPassword)
    EditText etAffirmPassword;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Assigned in onCreateView and used once in onDestroyView. Calling unbind on it a second time
     * throws.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_reset, container, false);
        // Binding must come before initView because tvCommit stays null until this call fills it.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCommit:
                // The checks run in order: old password, new password, confirmation, then
                // equality. The first failure shows its toast and returns, so resetPassword runs
                // only when all three fields are non-empty and the new entry equals the
                // confirmation.
                if (StringUtil.isEmpty(etOldPassword.getText().toString())) {
                    ToastUtil.show("请输入登录密码");
                    return;
                }
                if (StringUtil.isEmpty(etNewPassword.getText().toString())) {
                    ToastUtil.show("请输入新的登录密码");
                    return;
                }
                if (StringUtil.isEmpty(etAffirmPassword.getText().toString())) {
                    ToastUtil.show("请再次输入新的登录密码");
                    return;
                }
                // The comparison is exact, so "abc1" and "abc1 " count as different and show the
                // mismatch toast. The old password is never compared with the new one.
                if (!etNewPassword.getText().toString().equals(etAffirmPassword.getText().toString())) {
                    ToastUtil.show("登录密码验证错误");
                    return;
                }
                resetPassword();
                break;
        }
    }


    private void resetPassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        // Only the two hashes are sent. The confirmation field is checked locally and never leaves
        // the device.
        map.put("oldPassword", Md5.encode(etOldPassword.getText().toString()));
        map.put("password", Md5.encode(etNewPassword.getText().toString()));
        mOkHttpHelper.post_json(getContext(), Url.resetPassword, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ActivitySwitcher.startFragment(act, LoginFra.class);
                // Finishing the activity after starting the login screen means going back does not
                // return to the password form.
                act.finish();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The error code and exception are not shown. The user sees only the shared
                // httperror string.
                ToastUtil.show(getString(R.string.httperror));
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
        return "重置登录密码";
    }
}
