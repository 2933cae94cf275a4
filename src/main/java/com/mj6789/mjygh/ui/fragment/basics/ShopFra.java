/*
 * Runs a merchant sign-up form that collects shop details, a verification code, a password and six
 * image slots, then posts them to Url.joinApply. Each image tile sets imageType, checks
 * permissions on Android 6.0 and later, and opens a one-image picker. onActivityResult compresses
 * the chosen image, and uploadImage posts it and stores the returned URL in the field that
 * imageType names. The site field is filled from MapSelectedAddressFra, which also supplies the
 * coordinates sent with the application. A successful submit opens AuditFra.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.tool.text.MD5Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.system.WebFra;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.TimerUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import top.zibin.luban.Luban;

public class ShopFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.rtIcon)
    RoundedImageView rtIcon;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.etCorpName)
    EditText etCorpName;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.etDetailSite)
    EditText etDetailSite;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etLoginPassWord)
    EditText etLoginPassWord;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.riLegalOne)
    RoundedImageView riLegalOne;
    @BindView(R.id.riLegalTwo)
    RoundedImageView riLegalTwo;
    @BindView(R.id.riLegalThree)
    RoundedImageView riLegalThree;
    @BindView(R.id.riBusiness)
    RoundedImageView riBusiness;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.imConsent)
    ImageView imConsent;
    @BindView(R.id.riEls)
    RoundedImageView riEls;
    /**
     * One ImageItem per picked path, rebuilt on each picker result.
     */
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    /**
     * Local paths from the latest picker result; the picker is set to allow one image, so this
     * normally holds one path.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Request code passed to the picker and matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private String identityCard;//身份证拼接
    /**
     * Slots filled by imageType 1, 2 and 3; unfilled slots stay null and are dropped when
     * identityCard is built.
     */
    private String[] identityCards = new String[3];//身份证照片一、二、三
    private String businessLicense;//执照
    /**
     * Which field the next upload fills: "0" logo, "1" to "3" identity cards, "4" business
     * licence, "5" idCards.
     */
    private String imageType;//图片分类
    private String logo;//店铺logo
    private String idCards;//电子售楼

    /**
     * Toggled by imConsent; submission is refused while it is false.
     */
    private Boolean select = false;//勾选

    private static final String TAG = "ShopFra";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView, act, mContext and mOkHttpHelper are inherited from TitleFragment.
        rootView = inflater.inflate(R.layout.fra_shop, container, false);
        // Binding has to happen before initView, which sets listeners on the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Routes every tappable view to onClick, which dispatches on the view id.
     */
    public void initView() {
        rtIcon.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        imConsent.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        riLegalOne.setOnClickListener(this);
        riLegalTwo.setOnClickListener(this);
        riLegalThree.setOnClickListener(this);
        riBusiness.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        tvSite.setOnClickListener(this);
        riEls.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each image tile sets imageType first, because the upload callback reads it to decide
            // where the returned URL goes.
            case R.id.rtIcon:
                imageType = "0";
                // Runtime permissions exist only from Android 6.0 (M); older versions go straight
                // to the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            case R.id.riLegalOne:
                imageType = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            case R.id.riLegalTwo:
                imageType = "2";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            case R.id.riLegalThree:
                imageType = "3";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            case R.id.riBusiness:
                imageType = "4";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            case R.id.riEls:
                imageType = "5";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
                break;
            // The checks run in order; the first empty field shows its toast and returns without
            // sending anything.
            case R.id.tvLogin:
                if (StringUtil.isEmpty(logo)) {
                    ToastUtil.show("请设置你的店铺Logo");
                    return;
                }
                if (StringUtil.isEmpty(etShopName.getText().toString())) {
                    ToastUtil.show("请设置你的店铺名称");
                    return;
                }
                if (StringUtil.isEmpty(etCorpName.getText().toString())) {
                    ToastUtil.show("请输入法人姓名");
                    return;
                }
                if (StringUtil.isEmpty(tvSite.getText().toString())) {
                    ToastUtil.show("请选择所在地区");
                    return;
                }
                if (StringUtil.isEmpty(etDetailSite.getText().toString())) {
                    ToastUtil.show("请输入详细地址");
                    return;
                }
                if (StringUtil.isEmpty(etPhoneNumber.getText().toString())) {
                    ToastUtil.show("请输入负责人电话");
                    return;
                }
                if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(etLoginPassWord.getText().toString())) {
                    ToastUtil.show("请输入登录密码");
                    return;
                }
                // Drops empty slots before joining; for example {"a", null, "c"} becomes "a|c",
                // and three nulls give an empty string, which fails the next check.
                List<String> cards = new ArrayList<>(Arrays.asList(identityCards));
                cards.removeAll(Collections.singleton(null));
                identityCard = TextUtils.join("|", cards);
              if (StringUtil.isEmpty(identityCard)) {
                    ToastUtil.show("请上传身份证正反面");
                    return;
                }
                if (StringUtil.isEmpty(businessLicense)) {
                    ToastUtil.show("请上传营业执照");
                    return;
                }
                // idCards (imageType 5) and the invite code are not checked here, so they can be
                // sent empty or null.
                if (!select) {
                    ToastUtil.show("请阅读并同意用户协议");
                    return;
                }
                joinApply();
                break;
            case R.id.imConsent:
                // Flips select and swaps the checkbox image to match.
                if (select) {
                    select = false;
                    imConsent.setImageResource(R.mipmap.xuanze);
                } else {
                    select = true;
                    imConsent.setImageResource(R.mipmap.xuanze_se);
                }
                break;
            case R.id.tvSite:
                // The result comes back to onActivityResult under request code 101.
                ActivitySwitcher.startFrgForResult(act, MapSelectedAddressFra.class, 101);
                break;
            case R.id.tvAgreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", Url.WebIP + "/tuangou/api/common/protocol/" + 2);
                ActivitySwitcher.startFragment(act, WebFra.class, bundle);
                break;
            case R.id.tvGetCode:
                getAuthCode();
                break;
        }

    }

    //申请
    private void joinApply() {
        // The keys are the request body fields; lng and lat stay null if no address was picked in
        // this fragment.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhoneNumber.getText().toString());
        map.put("logo", logo);
        map.put("name", etShopName.getText().toString());
        map.put("legalPerson", etCorpName.getText().toString());
        map.put("district", tvSite.getText().toString());
        map.put("location", etDetailSite.getText().toString());
        map.put("lng", lonMe);
        map.put("lat", latMe);
        map.put("authCode", etCode.getText().toString());
        map.put("inviteCode", etInviteCode.getText().toString());
        // The password goes out as MD5Util.md5Encode of the typed text, not as typed.
        map.put("password", MD5Util.md5Encode(etLoginPassWord.getText().toString()));
        map.put("identityCard", identityCard);
        map.put("businessLicense", businessLicense);
        map.put("idCards", idCards);
        mOkHttpHelper.post_json(mContext, Url.joinApply, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Whatever status arrives, the callback goes on to open AuditFra.
                if (resultBean.status.equals("1") || resultBean.status.equals("2")) {

                } else if (resultBean.status.equals("3")) {
                }
                ActivitySwitcher.startFragment(ShopFra.this.act, AuditFra.class);
            }

            // On error nothing changes and the user stays on the form.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //获取验证码
    private void getAuthCode() {
        // Checks only that a number was entered, not its format.
        if (TextUtils.isEmpty(etPhoneNumber.getText())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhoneNumber.getText().toString());
        mOkHttpHelper.post_json(mContext, Url.getAuthCode, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // A result of "0" starts the countdown on tvGetCode; any other result shows the
                // server's note instead.
                if (resultBean.getResult().equals("0")) {
                    new TimerUtil(tvGetCode).timers();
                    ToastUtil.show("验证码已发送，其注意查收");
                } else {
                    ToastUtil.show(resultBean.getResultNote());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * 检查权限
     */
    private void checkPmsCamera() {
        // Asks for storage and camera access together; the picker opens only once they are
        // granted, and nothing runs on denial.
        AndPermission
                .with(this)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .onGranted(permissions -> {
                    pmsCameraSuccess();
                })
                .start();

    }

    /**
     * 已获存储和相机权限，打开图片选择
     */
    public void pmsCameraSuccess() {
        // Opens a one-image picker with camera, compression and free cropping; its result comes
        // back to onActivityResult under REQUEST_IMAGE.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)
                .sizeMultiplier(0.5f) // glide 加载图片大小
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(true) // 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(REQUEST_IMAGE);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case needs its own result code: RESULT_OK for the picker, 1 for the address screen.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            mSelectPath.clear();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                // On versions above P the picker's AndroidQToPath is used; before that getPath is
                // used, falling back to getRealPath when the path is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mSelectPath.add(selectList.get(i).getAndroidQToPath());
                } else {
                    if (StringUtil.isEmpty(selectList.get(i).getPath())) {
                        mSelectPath.add(selectList.get(i).getRealPath());
                    } else {
                        mSelectPath.add(selectList.get(i).getPath());
                    }
                }

            }
            StringBuilder builder = new StringBuilder();
            imagsPath.clear();
            for (String path : mSelectPath) {
                ImageItem item = new ImageItem();
                item.setThumbnailPath(path);
                builder.append(path + "\n");
                imagsPath.add(item);
            }

            // Each picked path is uploaded on its own, and every upload uses the current
            // imageType.
            for (int i = 0; i < mSelectPath.size(); i++) {
                uploadImage(mSelectPath.get(i));
            }

        }
        // The address screen reports success with result code 1 and returns its fields as string
        // extras.
        if (requestCode == 101 && resultCode == 1) {
            if (data != null) {
                poiName = data.getStringExtra("poiName");
                provinceMe = data.getStringExtra("province");
                cityMe = data.getStringExtra("city");
                townMe = data.getStringExtra("town");
                String pcaAddress = data.getStringExtra("province_city_town");
                // Joins province, city, town and place name with no separators; joinApply sends
                // this text as district.
                tvSite.setText(provinceMe + cityMe + townMe + poiName);
                // These coordinates are what joinApply sends as lat and lng.
                latMe = data.getStringExtra("lat");
                lonMe = data.getStringExtra("lng");
                addressMe = data.getStringExtra("address");
                Log.i(TAG, "onActivityResult: " + provinceMe + "--" + cityMe + "--" + townMe + "--" + pcaAddress + "--" +
                        latMe + "--" + lonMe + addressMe + "---" + poiName);

            }
        }
    }


    /***
     * 上传头像、身份证、营业执照、电子招牌
     * */
    private void uploadImage(String compressPath) {
        // files holds the single path that Luban takes as input.
        List<String> files = new ArrayList<>();
        final List<File> fileList = new ArrayList<>();

        files.add(compressPath);
        try {
            // Luban compresses on this thread through get(); on IOException fileList stays empty
            // and the request goes out without a file part.
            fileList.addAll(Luban.with(getContext()).load(files).get());
        } catch (IOException e) {
            e.printStackTrace();
        }

        Map<String, List<File>> fileMap = new HashMap<>();
        if (!ListUtil.isEmpty(fileList)) {
            fileMap.put("file", fileList);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, fileMap, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Stops once the fragment's view is gone, since the image views would no longer be
                // bound.
                if (getView() == null) return;
                if (resultBean.urls != null) {
                    // imageType is read when the response arrives, so tapping another tile before
                    // it returns sends this URL to the newer slot.
                    if (imageType.equals("0")) {//头像
                        logo = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(logo).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(rtIcon);
                    } else if (imageType.equals("1")) {//身份证
                        // Each branch keeps the first returned URL and shows it in the matching
                        // tile, with the default image as both placeholder and error image.
                        identityCards[0] = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(resultBean.urls.get(0)).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(riLegalOne);
                    }else if (imageType.equals("2")) {//身份证
                        identityCards[1] = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(resultBean.urls.get(0)).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(riLegalTwo);
                    }else if (imageType.equals("3")) {//身份证
                        identityCards[2] = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(resultBean.urls.get(0)).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(riLegalThree);
                    } else if (imageType.equals("4")) {//营业执照
                        businessLicense = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(resultBean.urls.get(0)).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(riBusiness);
                    } else if (imageType.equals("5")) {//电子售楼
                        idCards = resultBean.urls.get(0);
                        Glide.with(ShopFra.this.getActivity()).load(resultBean.urls.get(0)).apply(new RequestOptions().error(R.mipmap.ic_defaut).
                                placeholder(R.mipmap.ic_defaut)).into(riEls);
                    }
                }
            }

            // A failed upload leaves the slot as it was.
            @Override
            public void onError(Response response, int code, final Exception e) {

            }
        });

    }


    //地址相关
    private String poiName;
    /**
     * Address fields set from the 101 result; of these, only latMe and lonMe go into the join
     * request.
     */
    private String provinceMe;
    private String cityMe;
    private String townMe;
    private String latMe;
    private String lonMe;
    private String addressMe;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "商家入驻";
    }
}
