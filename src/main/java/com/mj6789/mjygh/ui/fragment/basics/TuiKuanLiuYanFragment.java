/*
 * A form that collects an explanation text and up to IMAGE_SIZE images, then posts them with the
 * order id from its arguments to Url.refundRefuseTake. mBannerSelectPath backs the image grid and
 * keeps the add tile, plusPath, as its last entry; picker results are inserted before that tile.
 * Each pick compresses and uploads every image in the grid. The response's URLs become
 * faImageUrls, joined with a | separator, and imageUrls maps each path to its URL so that deleting
 * an image drops its URL. The OK button sends the text and faImageUrls, and a successful response
 * closes the screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.mj6789.mjygh.utils.StringUtils;
import com.mj6789.mjygh.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import top.zibin.luban.Luban;

public class TuiKuanLiuYanFragment extends TitleFragment implements View.OnClickListener {
    private static final String TAG = "TuiKuanLiuYanFragment";
    private EditText edit1;
    private TextView okID;

    private String pinkage = "1";
    private RecyclerView rcvImg;
    private ItemTouchHelper itemTouchHelper;
    PostArticleImgAdapter postArticleImgAdapter;
    /**
     * Grid model: picked paths followed by plusPath as the last entry. It is shared with the
     * adapter and the drag callback, so each edit must be followed by notifyDataSetChanged.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    private ArrayList<String> imagelist = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * URLs from the latest successful upload, in request order; replaced as a whole on each
     * upload.
     */
    private ArrayList<String> returnImageList = new ArrayList<>();
    /**
     * returnImageList joined with a | separator; null until an upload succeeds, and sent unchanged
     * by the OK button.
     */
    private String faImageUrls;
    /**
     * The uploaded URL of each picked path, so that deleting an image takes its URL out of
     * returnImageList.
     */
    private Map<String, String> imageUrls = new HashMap<>();
    private String imageType;

    private List<LocalMedia> selectList = new ArrayList<>();

    public static final int IMAGE_SIZE = 6;
    /**
     * How many more images the picker may return: IMAGE_SIZE minus the grid size without the tile.
     */
    private int select_number = IMAGE_SIZE;
    private LinearLayout ll_ll;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST matches the forResult code used by both picker launchers.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Shadows the field of the same name; it collects only the paths of the current pick.
            ArrayList<String> mSelectPath = new ArrayList<>();
            selectList = PictureSelector.obtainMultipleResult(data);

            // API 29 and above reads getAndroidQToPath, older versions read getPath; the two
            // branches are otherwise identical.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                for (int i = 0; i < selectList.size(); i++) {
                    mSelectPath.add(selectList.get(i).getAndroidQToPath());
                }

                if (!mSelectPath.isEmpty()) {
                    File file = new File(mSelectPath.get(0));
                    // Only the first picked file is checked for existence and MIME type; if it is
                    // missing, the whole pick is ignored.
                    if (file.exists()) {
                        mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                        switch (mediaType) {
                            // Video picks are ignored; the picker opens for images only.
                            case PictureConfig.TYPE_VIDEO:
                                break;

                            default:
                                // Takes the add tile off the end, so that new paths go before it
                                // and the upload list has no tile.
                                mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                                mBannerSelectPath.addAll(mSelectPath);

                                // uploadImage copies the list before its thread starts, so
                                // re-adding the tile right after does not reach the upload.
                                uploadImage(mBannerSelectPath);
                                mBannerSelectPath.add(plusPath);
                                Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                                // E.g. the tile plus 4 images gives a size of 5, so 6 - 4 = 2 more
                                // may be picked.
                                select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                                postArticleImgAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < selectList.size(); i++) {
                    mSelectPath.add(selectList.get(i).getPath());
                }

                if (!mSelectPath.isEmpty()) {
                    File file = new File(mSelectPath.get(0));
                    if (file.exists()) {
                        mediaType = PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                        switch (mediaType) {
                            case PictureConfig.TYPE_VIDEO:
                                break;

                            default:
                                mBannerSelectPath.remove(mBannerSelectPath.size() - 1);
                                mBannerSelectPath.addAll(mSelectPath);

                                uploadImage(mBannerSelectPath);
                                mBannerSelectPath.add(plusPath);
                                Log.i(TAG, "onSuccess:------- " + mBannerSelectPath);
                                select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);
                                postArticleImgAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }
            }
        }
    }

    public void pmsExternalStorageSuccess() {

        // Images only, no camera, 1 to select_number picks with compression; the result returns
        // through CHOOSE_REQUEST.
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
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    int mediaType;

    private void checkPmsExternalStorageDeatil() {
        // Same picker setup as pmsExternalStorageSuccess.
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
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Grid entry for the add tile; uploadImage recognises it by its glide_plus_icon_string prefix.
     */
    String plusPath;//默认加图
    private String carousel;
    private String video;
    private String DeatileImage;
    private String goodsClassifyId;
    private String goodsCategory3Id;

    private void uploadImage(List<String> imageList) {
        for (int i = 0; i < imageList.size(); i++) {
            // Edits the caller's list in place, so when it is given mBannerSelectPath the tile
            // also leaves the grid.
            if (imageList.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                //删除添加图片图标
                imageList.remove(i);
            }
        }

        List<String> filesString = new ArrayList<>();
        List<File> files = new ArrayList<>();
        // Copy taken on the calling thread; it fixes the path order that the returned URLs are
        // later matched against.
        filesString.addAll(imageList);

        // Compression runs off the main thread; the upload then starts on it, where its dialog
        // shows (not at all if the screen has gone).
        new Thread(() -> {
            try {
                files.addAll(Luban.with(mContext)
                        .load(filesString)
                        .get());
            } catch (IOException e) {
                e.printStackTrace();
            }

            rcvImg.post(() -> {
                Map<String, List<File>> params = new HashMap();
                // If compression produced no files, the request goes out without a file part.
                if (!ListUtil.isEmpty(files))
                    params.put("file", files);

                mOkHttpHelper.post_file(mContext, Url.uploadFile, params, new SpotsCallBack<ResultBean>(mContext) {
                    @Override
                    public void onSuccess(Response response, ResultBean result) {
                        // Each upload carries every grid image, so the new URLs replace the old
                        // list instead of adding to it.
                        returnImageList.clear();
                        List<String> urls = result.urls;
                        returnImageList.addAll(urls);
                        for (int i = 0; i < urls.size(); i++) {
                            // Pairs path i with URL i by index, so the response must list its URLs
                            // in the order the files were sent.
                            imageUrls.put(filesString.get(i), urls.get(i));
                        }
                        faImageUrls = StringUtils.listToString(returnImageList, "|");
                        Log.i(TAG, "onSuccess: 上传的图片路径是---" + faImageUrls);
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
            });
        }).start();


    }

    private static final int REQUEST_IMAGE = 2;
    private List<String> lable = new ArrayList<>();

    private String orderId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.tuikuanliuyanfragment_layout, null);

        edit1 = view.findViewById(R.id.edit1);
        rcvImg = view.findViewById(R.id.rcv_img);
        okID = view.findViewById(R.id.okID);
        okID.setOnClickListener(this);

        // The arguments Bundle must exist; its orderId is later sent as oid.
        orderId = getArguments().getString("orderId");
        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);

        // An ItemTouchHelper callback given the grid list; the long-press listener below starts
        // its drags.
        MyCallBack callBack = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(rcvImg);


        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // position comes from the adapter; if it could ever point to the add tile,
                // removing it would leave the grid with no way to add images. The image's uploaded
                // URL is no longer sent.
                returnImageList.remove(imageUrls.get(mBannerSelectPath.remove(position)));
                faImageUrls = StringUtils.listToString(returnImageList, "|");
                postArticleImgAdapter.notifyDataSetChanged();
                // E.g. removing one of 3 images leaves a size of 3 with the tile, so 6 - 2 = 4 may
                // be picked.
                select_number = IMAGE_SIZE - (mBannerSelectPath.size() - 1);

                Log.i(TAG, "delImageAtPostion: " + imagelist);
                Log.i(TAG, "onClick: " + imagelist.size());
            }

            @Override
            public void Onbig(int position) {
                // Either branch opens the same picker.
                imageType = "1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorageDeatil();
                } else {
                    pmsExternalStorageSuccess();
                }
            }
        });

        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                //实现拖拽的拖动效果
                if (vh.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });

        callBack.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
            }

            @Override
            public void dragState(boolean start) {

            }

            @Override
            public void clearView() {

            }
        });

        // Appended here so the grid starts with the tile as its only entry and select_number
        // matches IMAGE_SIZE.
        plusPath = getString(R.string.glide_plus_icon_string) +
                AppUtils.getPackageInfo(mContext).packageName +
                "/mipmap/" + R.mipmap.ic_addpic_unfocused;
        mBannerSelectPath.add(plusPath);
        return view;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okID:
                // Only the text is required; images are optional and faImageUrls may still be
                // null.
                if (TextUtils.isEmpty(edit1.getText().toString().trim())) {
                    ToastUtil.show("情况说明不能为空");
                    return;
                }

                // Sends faImageUrls as the last successful upload set it; an upload still in
                // flight is not waited for.
                refundRefuseTake(
                        edit1.getText().toString().trim(),
                        faImageUrls
                );
                break;
        }
    }

    private void refundRefuseTake(
            String shopRefuseTakeReason,
            String shopRefuseTakeImages
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", orderId);
        //就是登录用户ID
        params.put("sid", userId);
        params.put("shopRefuseTakeReason", shopRefuseTakeReason);
        params.put("shopRefuseTakeImages", shopRefuseTakeImages);

        mOkHttpHelper.post_json(getContext(),
                Url.refundRefuseTake,
                params,
                new SpotsCallBack<ResultBean>(getContext()) {
                    @Override
                    public void onSuccess(Response response, ResultBean result) {
                        // Only success closes the screen; onError does nothing, leaving the form
                        // open for another try.
                        act.finishSelf();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }

    @Override
    public String getTitleName() {
        return "退货留言";
    }
}
