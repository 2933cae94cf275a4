/*
 * Lets the user write a message for the order named by the "oid" argument, attach up to six
 * images, and post both to the server. Picked image paths go into mBannerSelectPath, which always
 * ends with a plus-icon path; the grid adapter shows that list and the drag helper reorders it.
 * Each new batch of picks is compressed on a background thread and then uploaded. The returned
 * URLs are appended to carousel, a "|"-terminated string that the submit request sends as the
 * image field. Deleting a picture uses imageUrls to take its URL back out of carousel.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hys.utils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.PostArticleImgAdapter;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.MyCallBack;
import com.mj6789.mjygh.utils.OnRecyclerItemClickListener;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import top.zibin.luban.Luban;

public class LiuYanFra extends TitleFragment implements View.OnClickListener {

    private static final String TAG = "LiuYanFra";
    @BindView(R.id.etExplain)
    EditText etExplain;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Shared by the adapter and the drag callback: picked paths in display order, followed by
     * plusPath as the last entry, so its size is the number of images plus one.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    public static final int IMAGE_SIZE = 6;
    private ItemTouchHelper itemTouchHelper;
    PostArticleImgAdapter postArticleImgAdapter;
    private ArrayList<String> imagelist = new ArrayList<>();
    Unbinder unbinder;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * How many more images the gallery may return, kept at IMAGE_SIZE minus the current image
     * count so the total stays within six.
     */
    private int select_number = IMAGE_SIZE;
    String plusPath;
    private String oid;
    /**
     * Starts as null and grows as "url|url|"; it is sent unchanged as the "image" field on submit.
     */
    private String carousel;
    /**
     * The uploaded URL of each picked path, so that deleting an image takes its URL out of
     * carousel.
     */
    private Map<String, String> imageUrls = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_liuyan, container, false);
        // Binding fills the @BindView fields through LiuYanFra_ViewBinding; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // The fragment must be created with arguments holding "oid", or getArguments() returns
        // null here.
        oid = getArguments().getString("oid");
        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);
        // The same list is passed twice, so drag moves reorder exactly the list the adapter
        // displays.
        ItemTouchHelper.Callback callback = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rcvImg);

        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                //点击删除某张图片的时候
                String url = imageUrls.remove(mBannerSelectPath.remove(position));
                // Only entries that finished uploading have a URL; the trailing "|" is removed
                // along with the URL so the separators stay aligned.
                if (url != null) carousel = carousel.replace(url + "|", "");
                postArticleImgAdapter.notifyDataSetChanged();
                // The list still holds the plus entry, hence the minus one: with two images left
                // the size is 3 and select_number becomes 6 - 2 = 4.
                select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                Log.i(TAG, "delImageAtPostion: " + imagelist);
                Log.i(TAG, "onClick: " + imagelist.size());
            }

            @Override
            public void Onbig(int position) {
                //打开相册选择图片，6.0及以上先申请权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorageDeatil();
                } else {
                    pmsExternalStorageSuccess();
                }
            }

        });
        //实现长按拖拽效果
        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                //最后一项是加号，不能拖拽
                if (viewHolder.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        //设置手势拖动事件
        ((MyCallBack) callback).setDragListener(new MyCallBack.DragListener() {
            //当用户拖动完成之后调用
            @Override
            public void clearView() {

            }

            //拖动时相应的状态
            @Override
            public void dragState(boolean isInvalid) {

            }

            @Override
            public void deleteState(boolean isDelete) {

            }
        });
        // Builds a resource path to the add-picture mipmap from the app's package name and
        // resource id; uploadImage recognises this entry by its prefix string.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/" + R.mipmap.ic_addpic_unfocused;
        mBannerSelectPath.add(plusPath);
        tvCommit.setOnClickListener(this);
    }

    //判断是否有相机权限和文件读写权限
    private void checkPmsExternalStorageDeatil() {
        // Requests CAMERA and WRITE_EXTERNAL_STORAGE; the gallery opens only once both are
        // granted, and a denial does nothing here.
        AndPermission.with(this).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        pmsExternalStorageSuccess();
                    }
                }).start();
    }


    //打开相册选择图片
    public void pmsExternalStorageSuccess() {
        // Gallery results come back through onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(select_number)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(false)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .enableCrop(false)//是否开启裁剪
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //更新界面选择图片返回的图片路径
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<String> mSelectPath = new ArrayList<>();
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                // On Android 10 and above the Android Q copy path is used; below that the plain
                // path is used, falling back to the real path when the plain path is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mSelectPath.add(selectList.get(i).getAndroidQToPath());
                } else if (StringUtil.isEmpty(selectList.get(i).getPath())) {
                    mSelectPath.add(selectList.get(i).getRealPath());
                } else {
                    mSelectPath.add(selectList.get(i).getPath());
                }
            }
            if (!mSelectPath.isEmpty()) {
                // Only the first returned path is checked for existence; if it is missing, the
                // whole batch is ignored.
                if (new File(mSelectPath.get(0)).exists()) {
                    // The plus entry is taken off before the picks are appended and then added
                    // back, so it stays last.
                    mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                    mBannerSelectPath.addAll(mSelectPath);
                    // Only the new picks are uploaded; the earlier ones are in carousel already.
                    uploadImage(mSelectPath);
                    mBannerSelectPath.add(plusPath);
                    Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                    // For example, two first picks give [a, b, plus], a size of 3, so 6 - 2 = 4
                    // more may be chosen.
                    select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                    postArticleImgAdapter.notifyDataSetChanged();
                }
            }
        }
        // Code 103 is checked whatever the request code was.
        if (resultCode == 103) {
            ToastUtil.show("请检查相机权限~");
        }
    }

    /**
     * 批量上传文件
     */
    private void uploadImage(List<String> path) {
        //如果集合中有加号就remove掉
        for (int i = 0; i < path.size(); i++) {
            // The index keeps advancing after a removal; the caller passes only gallery paths,
            // which do not start with the plus prefix.
            if (path.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                path.remove(i);
            }
        }
        List<Object> list = new ArrayList<>();
        List<File> result = new ArrayList<>();
        // Copies the paths into a List<Object> for Luban's load call, so the thread works on its
        // own list.
        list.addAll(path);
        // Compression runs off the main thread; the upload then starts on it, where its dialog
        // shows (not at all if the screen has gone).
        new Thread(() -> {
            try {
                // Luban compresses the images synchronously on this thread. If it throws
                // IOException, result stays empty and no "file" entry is put in the map.
                result.addAll(Luban.with(mContext).load(list).get());
            } catch (IOException e) {
                e.printStackTrace();
            }
            rootView.post(() -> {
                Map<String, List<File>> map = new HashMap<>();
                if (!ListUtil.isEmpty(result))
                    map.put("file", result);
                mOkHttpHelper.post_file(mContext, Url.uploadFile, map, new SpotsCallBack<ResultBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, ResultBean bean) {
                        // URLs are matched to the sent paths by index, so imageUrls keys each
                        // picked path to the URL at the same position.
                        for (int i = 0; i < bean.urls.size(); i++) {
                            carousel += bean.urls.get(i) + "|";
                            imageUrls.put(path.get(i), bean.urls.get(i));
                        }
                        // carousel starts as null, so the first += produces a leading "null"; this
                        // line strips that text out.
                        carousel = carousel.replaceAll("null", "");
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
            });
        }).start();
    }


    //提交留言
    private void refundNegotiate() {
        // The message text is required and carousel is optional; it stays null when no upload has
        // succeeded.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("oid", oid);
        map.put("content", etExplain.getText().toString());
        map.put("image", carousel);
        mOkHttpHelper.post_json(getContext(), Url.refundNegotiate, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean object) {
                ToastUtil.show("留言成功");
                // Closes the hosting activity after a successful post.
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCommit:
                // An empty message blocks submission even when images are attached.
                if (StringUtil.isEmpty(etExplain.getText().toString())) {
                    ToastUtil.show("请输入留言内容");
                    return;
                }
                refundNegotiate();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so that no views are held after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "留言";
    }
}
