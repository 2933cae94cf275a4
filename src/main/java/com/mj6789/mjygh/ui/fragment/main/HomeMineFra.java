/*
 * Drives the "mine" tab. On each resume it loads the user's avatar and name from Url.info, and its
 * entries open the profile, store, issue and settings fragments. The service entry asks for the
 * phone-call permission on Android 6.0 and later, then fetches the platform phone number and dials
 * it. An EVT_EDITINFO event reloads userId from shared preferences, and the next info() uses it.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView.
 */
package com.mj6789.mjygh.ui.fragment.main;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.ui.fragment.CachableFrg;
import com.mj6789.mjygh.ui.fragment.basics.IssueFra;
import com.mj6789.mjygh.ui.fragment.basics.SetFra;
import com.mj6789.mjygh.ui.fragment.basics.StoreFra;
import com.mj6789.mjygh.ui.fragment.basics.UserinfoFra;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.TellUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class HomeMineFra extends CachableFrg implements View.OnClickListener {

    /**
     * Set in onCreateView and released in onDestroyView; that unbind is what nulls the view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.ivIcon)
    CircleImageView ivIcon;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.llstore)
    LinearLayout llstore;
    @BindView(R.id.llkefu)
    LinearLayout llkefu;
    @BindView(R.id.llissue)
    LinearLayout llissue;
    @BindView(R.id.llset)
    LinearLayout llset;
    /**
     * Holds the last number returned by platformPhone(), used only to dial.
     */
    private String phone;

    @Override
    protected void initView() {
        // Pairs with the unregistration in onDestroy, so events arrive for the fragment's whole
        // life, even while its view is gone.
        eventCenter.registEvent(this, EventCenter.EventType.EVT_EDITINFO);
        ivIcon.setOnClickListener(this);
        llstore.setOnClickListener(this);
        llkefu.setOnClickListener(this);
        llissue.setOnClickListener(this);
        llset.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar and name each time the fragment resumes, using whatever userId holds
        // at that moment.
        info();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivIcon://个人信息
                ActivitySwitcher.startFragment(getActivity(), UserinfoFra.class);
                break;
            case R.id.llstore:
                ActivitySwitcher.startFragment(getActivity(), StoreFra.class);
                break;

            case R.id.llkefu:
                // Before Android 6.0 the permission is granted at install time, so the number is
                // fetched and dialed without asking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断当前系统版本号是否为6.0及以上
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.CALL_PHONE")
                            .onGranted(permissions -> {
                                pmsCallSuccess();
                            })
                            .onDenied(permissions -> {
                                pmsCallError();
                            })
                            .start();
                } else {
                    pmsCallSuccess();
                }
                break;

            case R.id.llissue:
                ActivitySwitcher.startFragment(getActivity(), IssueFra.class);
                break;

            case R.id.llset:
                ActivitySwitcher.startFragment(getActivity(), SetFra.class);
                break;

            default:
                break;
        }
    }

    private void platformPhone() {

        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);

        // The dial happens only after the server returns the number; on error a toast shows and
        // nothing is dialed.
        mOkHttpHelper.post_json(getContext(), Url.platformPhone, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                phone = resultBean.phone;
                TellUtil.tell(getContext(), phone);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });

    }

    private void info() {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.info, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            // Transport failures are ignored here, so the avatar and name keep their previous
            // values with no message.
            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A response that arrives after the view was destroyed (views unbound, maybe no
                // activity) is dropped.
                if (getView() == null) return;
                // The default icon shows while the logo loads and also when it is missing or fails
                // to load.
                Glide.with(getActivity()).load(resultBean.logo).apply(new RequestOptions()
                        .error(R.mipmap.ic_defaut)
                        .placeholder(R.mipmap.ic_defaut)).into(ivIcon);
                tvNickName.setText(resultBean.name);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the EVT_EDITINFO registration made in initView.
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_EDITINFO);
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_RZSUCCESS);
    }

    /**
     * Runs once the phone-call permission is granted.
     */
    public void pmsCallSuccess() {
        platformPhone();
    }

    /**
     * Runs when the user refuses the permission; no request is made and nothing is dialed.
     */
    public void pmsCallError() {
        ToastUtil.show("请设置电话权限");
    }

    @Override
    public void onEvent(EventCenter.HcbEvent event) {
        super.onEvent(event);

        // EVT_EDITINFO reloads userId from the "uid" preference, defaulting to empty; every other
        // event type is left to super.onEvent.
        switch (event.type) {
            case EVT_EDITINFO:
                userId = SharePrefUtil.getString(getContext(), "uid", "");
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds the fields to the view returned by super and keeps the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; a late info() answer finds no view and touches no field.
        unbinder.unbind();
    }

    @Override
    protected int rootLayout() {
        // Supplies the layout id.
        return R.layout.fra_mine;
    }
}
