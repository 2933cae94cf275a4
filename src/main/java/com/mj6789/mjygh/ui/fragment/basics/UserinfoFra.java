/*
 * Lets the shop owner view and edit the shop profile. On creation the views are bound and info()
 * fills the form from the server. Tapping the image row opens a gallery picker that also offers
 * the camera; the chosen image is compressed, uploaded and its URL kept as the logo. Tapping the
 * district row opens a map picker, whose result sets the district and the coordinates. The
 * title-bar save button calls updateInfo(), which sends the text fields together with the logo,
 * district and coordinates held on the fragment, and reacts to the returned status. The success
 * callbacks of info() and of the upload check getView() before touching any view.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import top.zibin.luban.Luban;

/**
 * Shop profile screen. Loads the current values on open and posts them back when the title-bar
 * right button is tapped. Logo and district come from info() or the pickers, coordinates only from
 * the map picker; none of them from text fields.
 */
public class UserinfoFra extends TitleFragment implements View.OnClickListener, NaviRightListener {
    private final static String TAG = "UserinfoFra";
    Unbinder unbinder;
    @BindView(R.id.llView1)
    LinearLayout llView1;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.llView4)
    LinearLayout llView4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.llView5)
    LinearLayout llView5;
    @BindView(R.id.edit1)
    EditText edit1;
    @BindView(R.id.roundedImageView1)
    RoundedImageView roundedImageView1;
    @BindView(R.id.llView6)
    LinearLayout llView6;
    @BindView(R.id.llView3)
    LinearLayout llView3;
    /**
     * poiName starts as the district info() loaded; the coordinates stay null until the map picker
     * returns (info() has none), and a null value is left out of the request.
     */
    private String latMe;
    private String lonMe;
    private String addressMe;
    private String provinceMe;
    private String cityMe;
    private String townMe;
    private String poiName;
    /**
     * The logo loaded by info(), replaced by the URL of a successful upload.
     */
    private String logo;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_userinfo, container, false);
        // Binding must happen before initView(), because initView() sets listeners on the bound
        // fields; the returned Unbinder is released in onDestroyView().
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        llView4.setOnClickListener(this);
        llView1.setOnClickListener(this);
        llView5.setOnClickListener(this);
        // The request is asynchronous, so the form stays empty until the server answers.
        info();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llView1:
                // From Android 6 (API 23) camera and storage permissions are granted at runtime,
                // so the picker opens only after checkPmsCamera() obtains them; older versions
                // grant them at install and open it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsCamera();
                } else {
                    pmsCameraSuccess();
                }
													 break;
            case R.id.llView4:
                // The mobile number is changed on its own screen; tv2 only shows the value info()
                // loaded.
                ActivitySwitcher.startFragment(getActivity(),Amend_phoneFra.class);
                break;
            case R.id.llView5:
                // Request code 101 is matched in onActivityResult together with result code 1 to
                // read the chosen place.
                ActivitySwitcher.startFrgForResult(act,
                        MapSelectedAddressFra.class, 101);
								break;
        }
    }
    /**
     * 检查相机和存储权限
     */
    private void checkPmsCamera() {
        // Only a grant handler is set, so if the user refuses, the picker simply does not open and
        // the screen stays as it was.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    pmsCameraSuccess();
                })
                .start();
    }
    public void pmsCameraSuccess() {
        // Allows one image, cropped and compressed, and delivers it to onActivityResult under
        // REQUEST_IMAGE.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(REQUEST_IMAGE);//结果回调onActivityResult code
    }
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Keeps the picker's result apart from the map picker's code 101 in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and is ignored here.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Cleared first so that only this selection is uploaded, not paths left from an
            // earlier pick.
            mSelectPath.clear();
            List<LocalMedia> selectlist = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectlist.size(); i++) {
                // On Android 10 and up (above API 28) the Android Q path is used. Older versions
                // take getPath(), falling back to getRealPath() when it is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mSelectPath.add(selectlist.get(i).getAndroidQToPath());
                } else {
                    if (StringUtil.isEmpty(selectlist.get(i).getPath())) {
                        mSelectPath.add(selectlist.get(i).getRealPath());
                    } else {
                        mSelectPath.add(selectlist.get(i).getPath());
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            imagsPath.clear();
            for (String p : mSelectPath) {
                ImageItem imageItem = new ImageItem();
                imageItem.setThumbnailPath(p);
                sb.append(p).append("\n");
                imagsPath.add(imageItem);

            }
            // Each path is uploaded separately. With maxSelectNum(1) this is a single upload, but
            // each success overwrites logo, so the answer that arrives last decides it.
            for (int i = 0; i < mSelectPath.size(); i++) {
                uploadImage(mSelectPath.get(i));
            }
        }
//        地图选点返回
        if (requestCode == 101 && resultCode == 1) {
            //获取Data
            if (data != null) {
                // getStringExtra returns null for any key the map picker did not set, so these
                // fields can become null here and updateInfo() sends whatever they hold.
                poiName = data.getStringExtra("poiName");
                provinceMe = data.getStringExtra("province");
                cityMe = data.getStringExtra("city");
                townMe = data.getStringExtra("town");
                // Read only for the log line; it is not stored or sent.
                String province_city_town = data.getStringExtra("province_city_town");
                tv3.setText(poiName);
                latMe = data.getStringExtra("lat");
                lonMe = data.getStringExtra("lng");
                addressMe = data.getStringExtra("address");
                Log.i(TAG, "onActivityResult: " + provinceMe + "--" + cityMe + "--"
                        + townMe + "--" + province_city_town + "--" +latMe+"--"+lonMe+
                           addressMe+"---"+poiName);

            }
        }

    }
    /**
     * Compresses one image with Luban, then posts it as the multipart "file" field. An IOException
     * from compression leaves copyfiles empty, so the field is left out of the post.
     */
    private void uploadImage(String path) {
        List<String> files = new ArrayList<>();
        List<File> copyfiles = new ArrayList<>();
        files.add(path);
//        压缩操作
        try {
            // get() compresses synchronously on the calling thread and returns the compressed
            // files.
            copyfiles.addAll(Luban.with(getContext()).load(files).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> params = new HashMap<>();
        if (!ListUtil.isEmpty(copyfiles))
            params.put("file", copyfiles);
        mOkHttpHelper.post_file(mContext, Url.uploadFile, params, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // The answer can arrive after onDestroyView has cleared the bound views, so it is
                // dropped then.
                if (getView() == null) return;
                if (result.urls != null) {
                    // Only the first returned URL is used; it becomes the logo that updateInfo()
                    // sends and is shown with the default image as placeholder and on error.
                    logo=result.urls.get(0);
                    Glide.with(getActivity())//上下文
                            .load(logo)//加载路径
                            .apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut))//设置错误占位图
                            .into(roundedImageView1);//要加载到的View控件
                }
            }

            // Upload failures show nothing, and logo keeps its previous value.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
    /**
     * Fills the form from the server. It is called from initView, so the views are bound already;
     * an answer that arrives after the view is gone is dropped. An error only shows a toast.
     */
    private void info() {
        Map<String, Object> params = new HashMap<>();
        // The shop is identified by userId, and the same key is sent again by updateInfo().
        params.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.info, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                if (getView() == null) return;
                Glide.with(getActivity())//上下文
                        .load(result.logo)//加载路径
                        .apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut))//设置错误占位图
                        .into(roundedImageView1);//要加载到的View控件
                // Kept so that saving without picking a new image sends the current logo back
                // unchanged.
                logo = result.logo;
                etName.setText(result.name);
                tv2.setText(result.mobile);
                tv3.setText(result.district);
                // Seeds poiName so that saving without using the map picker keeps the loaded
                // district.
                poiName = result.district;
                edit1.setText(result.location);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }
    /*修改资料*/
    private void updateInfo() {
        // Sends the whole profile on each save. Name and location come from the edit texts at the
        // moment of the tap, and intro and introImages are always sent as empty strings.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", userId);
        params.put("logo",logo);
        params.put("name",etName.getText().toString() );
        params.put("district", poiName);
        params.put("location",edit1.getText().toString() );
        params.put("lng", lonMe);
        params.put("lat",  latMe);
        params.put("intro", "");
        params.put("introImages", "");
        mOkHttpHelper.post_json(getContext(), Url.updateInfo, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // Status "1" means the change was saved, "2" that it went to review and the audit
                // screen opens, and "3" that the review failed. Any other status shows nothing.
                if (result.status.equals("1")){
                    ToastUtil.show("修改成功");
                }
                else if (result.status.equals("2")){
//		提交审核，跳转审核中页面
                    ActivitySwitcher.startFragment(act,AuditFra.class);
                }
                else if (result.status.equals("3")){
                    ToastUtil.show("审核失败");
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields; callbacks answered after this find no view and return.
        unbinder.unbind();
    }


    /**
     * The "保存" button in the title bar is the only caller of updateInfo().
     */
    @Override
    public void onRightClicked(View v) {
       updateInfo();
    }

    @Override
    public String getTitleName() {
        return "店铺资料";
    }

    @Override
    public String rightText() {
        return "保存";
    }
}
