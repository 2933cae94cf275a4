/*
 * Settings screen. After binding its rows, it registers itself as their click handler and fills
 * the version and cache-size labels. It also reads the installed version code into verCode for
 * later update checks. A click is routed by view id: some rows open other fragments or web pages,
 * one clears the cache, two ask for confirmation and then log out, and the update row asks the
 * server for the latest version code. If that code is higher than verCode, a download of the
 * returned APK address starts. The bindings live from onCreateView to onDestroyView.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.biz.EventCenter;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.login.LoginFra;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.APKVersionCodeUtils;
import com.mj6789.mjygh.utils.DataCleanManager;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.view.NormalDialog;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;

import okhttp3.Response;

public class SetFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.llpassword)
    LinearLayout llpassword;
    @BindView(R.id.llserve)
    LinearLayout llserve;
    @BindView(R.id.llidea)
    LinearLayout llidea;
    @BindView(R.id.tvverson)
    TextView tvverson;
    @BindView(R.id.llupdate)
    LinearLayout llupdate;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tvlogout)
    TextView tvlogout;
    @BindView(R.id.tvCacheData)
    TextView tvCacheData;
    @BindView(R.id.llYinsi)
    LinearLayout llYinsi;
    @BindView(R.id.llYonhu)
    LinearLayout llYonhu;
    @BindView(R.id.llZhuxiao)
    LinearLayout llZhuxiao;
    Unbinder unbinder;
    //当前版本
    private int verCode;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_set, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        llserve.setOnClickListener(this);
        llpassword.setOnClickListener(this);
        llidea.setOnClickListener(this);
        tvlogout.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llYonhu.setOnClickListener(this);
        llupdate.setOnClickListener(this);
        llZhuxiao.setOnClickListener(this);
        // The two labels are filled in separate try blocks, so a failure reading the version name
        // still lets the cache size appear, and the reverse. A failed lookup leaves that label
        // with its layout text.
        try {
            tvverson.setText("当前版本" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            tvCacheData.setText((DataCleanManager.getTotalCacheSize(mContext)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The version code comes from a helper that reads the installed package. It is the int
        // that getversion compares against.
        verCode = APKVersionCodeUtils.getVersionCode(getActivity());
    }

    //获取版本号
    private String getVersionName() throws Exception {
        // getPackageInfo throws NameNotFoundException if the package name is not installed. Flag 0
        // asks for no extra package details.
        return act.getPackageManager().getPackageInfo(ContextUtil.getPackageName(), 0).versionName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once per view lifetime. A second unbind without a new bind would throw.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llpassword:
                ActivitySwitcher.startFragment(getActivity(), ResetFra.class);
                break;
            case R.id.llserve:
                // Each of the three web-page rows starts WebFra with a Bundle holding "title" and
                // "url". They differ only in those two values.
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", "服务条文");
                bundle3.putString("url", "http://api.example/tuangou/api/common/protocol/5");
                ActivitySwitcher.startFragment(act, WebFra.class, bundle3);
                break;
            case R.id.llidea:
                ActivitySwitcher.startFragment(getActivity(), IdeaFra.class);

                break;
            case R.id.ll_clear:
                // The toast appears before clearAllCache runs. The label is then set to the fixed
                // text "0.0KB" rather than being measured again.
                ToastUtil.show("清空缓存成功！");
                DataCleanManager.clearAllCache(mContext);
                tvCacheData.setText("0.0KB");
                break;
            case R.id.tvlogout:
                NormalDialog dialog = new NormalDialog(mContext, "您确定要退出登录吗？", "取消", "确定", true);
                dialog.show();
                // The listener is set after show(), so the dialog can already be visible when it
                // gets its handler.
                dialog.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnRightClick() {
                        // Blanks the saved uid instead of removing the key, broadcasts EVT_LOGOUT,
                        // opens the login screen and finishes the host activity.
                        SharePrefUtil.saveString(mContext, "uid", "");
                        eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                        ActivitySwitcher.startFragment(act, LoginFra.class);
                        act.finish();
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                });
                break;
            case R.id.llYinsi:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://api.example/tuangou/api/common/protocol/3");
                ActivitySwitcher.startFragment(act, WebFra.class, bundle);

                break;
            case R.id.llYonhu:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "用户协议");
                bundle2.putString("url", "http://api.example/tuangou/api/common/protocol/2");
                ActivitySwitcher.startFragment(act, WebFra.class, bundle2);
                break;
            case R.id.llZhuxiao:
                NormalDialog dialog1 = new NormalDialog(mContext, "您确定要注销账号吗？", "取消", "确定", true);
                dialog1.show();
                dialog1.setOnButtonClickListener(new NormalDialog.OnButtonClick() {
                    @Override
                    public void OnRightClick() {
                        // Performs exactly the same four steps as the logout confirmation above,
                        // and no request is sent from this branch.
                        SharePrefUtil.saveString(mContext, "uid", "");
                        eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                        ActivitySwitcher.startFragment(act, LoginFra.class);
                        act.finish();
                    }

                    @Override
                    public void OnLeftClick() {

                    }
                });
                break;
            case R.id.llupdate:
                getversion();
                break;
        }
    }


    private void getversion() {
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty JSON map to a fixed endpoint. The response's num is compared with the
        // installed version code, and androidFile is used as the download address.
        mOkHttpHelper.post_json(mContext, "http://api.example/tuangou/api/common/versionUpdate/2", map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // With verCode 12, a num of "13" gives 12 < 13 and starts the download; a num of
                // "12" or lower shows the up-to-date toast. num must be a decimal int string, or
                // parseInt throws NumberFormatException inside this callback.
                if (verCode < Integer.parseInt(resultBean.num)) {
                    // The update library builds a download task from the returned URL and prompt
                    // text. It shows a progress notification with the app logo and ringtone plus a
                    // download dialog, and starts with this fragment's context.
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create().setDownloadUrl(resultBean.androidFile).setTitle("提示").setContent("是否立即更新"))
                            .setNotificationBuilder(NotificationBuilder.create()
                                    .setRingtone(true)
                                    .setIcon(R.mipmap.ic_logo)
                                    .setTicker("版本更新")
                                    .setContentTitle("版本更新")
                                    .setContentText("正在下载....")

                            ).setShowNotification(true)//显示下载进度通知栏
                            .setShowDownloadingDialog(true)//显示下载UI
                            .executeMission(SetFra.this.getContext());
                } else {
                    ToastUtil.show("当前已是最新版本！");
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }

    @Override
    public String getTitleName() {
        return "我的设置";
    }
}
