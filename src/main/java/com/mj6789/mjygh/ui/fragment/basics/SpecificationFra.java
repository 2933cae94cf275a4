/*
 * Shows the SKUs of one goods item as a paged list loaded from the server, and lets the user
 * attach an image to a SKU, delete a SKU, or save the whole list. initView reads the "gid"
 * argument, hands the listBeans list to the adapter and loads page 1; refresh and load-more then
 * move the page counter and call the same loader. An image pick runs in stages: the item click
 * stores imagePosition, runtime permissions are asked on API 23 and up, the picker result comes
 * back through onActivityResult, and uploadSkuImage writes the returned url into the item at that
 * position. The right title button sends the list as JSON and closes the host activity when the
 * save succeeds.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.actlink.NaviRightListener;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.SpecificationAdapter;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The fragment must be created with arguments that hold a "gid" string, since initView reads it
 * without a null check on the arguments.
 */
public class SpecificationFra extends TitleFragment implements NaviRightListener {
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * page is the page last asked of the server, starting at 1; totalPage is the count the server
     * last reported, and it stays 1 until an answer carries a value.
     */
    private int page = 1;
    private int totalPage = 1;
    private String gid;
    /**
     * This is the same list instance the adapter renders, so it is only cleared and appended to,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<DataListBean> listBeans;
    private SpecificationAdapter specificationAdapter;
    /**
     * Picker results and the paths taken from them, rebuilt on each successful pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Holds the url from the latest upload answer until it is stored on the clicked item.
     */
    private String skuImage;

    @Override
    public void onRightClicked(View v) {
        // Serializes the in-memory list as it stands, including image urls set by uploads, and
        // sends it as the "skus" value.
        saveGoodsSkus(new Gson().toJson(listBeans));
    }

    @Override
    public String getTitleName() {
        // Title text and right-button label read by the titled base screen.
        return "规格详情";
    }

    @Override
    public String rightText() {
        return "完成";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        // Binding has to happen before initView, because initView uses the bound RecyclerView and
        // refresh layout.
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    private void initView() {
        gid = getArguments().getString("gid");
        listBeans = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        xRecyclerView.setLayoutManager(manager);
        specificationAdapter = new SpecificationAdapter(getContext(), listBeans);
        xRecyclerView.setAdapter(specificationAdapter);

        specificationAdapter.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                // Stored now and read only when the upload answer arrives, after the permission
                // and picker steps.
                imagePosition = firstPosition;
                // Below API 23, permissions are granted at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorage();
                } else pmsExternalStorageSuccess();
            }

            @Override
            public void OnDelateClickListener(int position) {
                // Deletes by the clicked item's id alone; the list is reloaded only if the server
                // accepts the delete.
                deleteGoodsSkus(listBeans.get(position).id);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, load-more moves page from 1 to 2 and then to 3; the
                // next pull finds 3 >= 3 and marks the list as having no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    ToastUtil.show("没有更多数据");
                } else {
                    page++;
                    goodsSkuList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the page counter and reloads from the server; the reload's answer
                // clears the list.
                page = 1;
                goodsSkuList();
                // These calls end the spinners right away, while the request is still pending, and
                // clearing no-more-data lets load-more work again after a refresh.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);

            }
        });
        // The first load runs with page 1, so its answer replaces the empty list.
        goodsSkuList();
    }

    private void checkPmsExternalStorage() {
        // Only the granted branch opens the picker; if either permission is denied, nothing
        // further happens.
        AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                pmsExternalStorageSuccess();
            }
        }).start();
    }

    public void pmsExternalStorageSuccess() {
        // Opens a one-image gallery with a camera option and compression; the result comes back
        // with request code CHOOSE_REQUEST.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> list_path = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                // Above API 28, the Android Q path of each item is used; on older versions getPath
                // is used, falling back to getRealPath when it is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    list_path.add(selectList.get(i).getAndroidQToPath());
                } else {
                    if (StringUtil.isEmpty(selectList.get(i).getPath())) {
                        list_path.add(selectList.get(i).getRealPath());
                    } else {
                        list_path.add(selectList.get(i).getPath());
                    }
                }
            }
            // Only the first path is checked for a file on disk; if it is missing, the pick is
            // ignored and nothing is uploaded.
            if (!list_path.isEmpty() && new File(list_path.get(0)).exists()) {
                mSelectPath.clear();
                List<LocalMedia> selectedMedia = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectedMedia.size(); i++) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        mSelectPath.add(selectedMedia.get(i).getAndroidQToPath());
                    } else {
                        if (StringUtil.isEmpty(selectedMedia.get(i).getPath())) {
                            mSelectPath.add(selectedMedia.get(i).getRealPath());
                        } else {
                            mSelectPath.add(selectedMedia.get(i).getPath());
                        }
                    }
                }

                StringBuilder sb = new StringBuilder();
                // imagsPath and the string builder are filled from the same paths as the uploads.
                imagsPath.clear();
                for (String p : mSelectPath) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setThumbnailPath(p);
                    sb.append(p).append("\n");
                    imagsPath.add(imageItem);
                }
                // With the picker limited to one image, this makes a single upload for the clicked
                // item.
                for (int i = 0; i < mSelectPath.size(); i++) {
                    uploadSkuImage(mSelectPath.get(i));
                }
            }
        }
        // Tested apart from the request code, so any result with code 103 shows the
        // camera-permission toast.
        if (resultCode == 103) {
            ToastUtil.show("请检查相机权限~");
        }
    }

    private void goodsSkuList() {
        Map<String, Object> map = new HashMap<>();
        // userId and mOkHttpHelper come from the base fragment; page goes out as a string, with up
        // to 50 SKUs per page.
        map.put("sid", userId);
        map.put("gid", gid);
        map.put("pageNo", page + "");
        map.put("pageSize", "50");
        mOkHttpHelper.post_json(getContext(), Url.goodsSkuList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Transport failures are routed into onError with a null response and code 0, so
                // both kinds of failure share one path.
                onError(null, 0, e);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An answer that comes after the screen's view is gone has nothing to show.
                if (getView() == null) return;
                // An empty totalPage keeps the previous count, so load-more limits stay as they
                // were.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list, while any later page appends to it; a null dataList
                // adds nothing, so an empty first page leaves the list empty.
                if (page == 1) {
                    listBeans.clear();
                    specificationAdapter.notifyDataSetChanged();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // An empty list swaps the RecyclerView for the no-data placeholder, and a
                // non-empty one swaps it back.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                specificationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failed load ends both spinners and takes back the page a load-more asked for.
                if (getView() == null) return;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (page > 1) page--;
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    private int imagePosition;
    /**
     * Sends one file as the multipart "file" part to the shared upload endpoint.
     */
    private void uploadSkuImage(String path) {
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));
        Map<String, List<File>> paramsFiles = new HashMap<>();
        if (!ListUtil.isEmpty(fileList)) {
            paramsFiles.put("file", fileList);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, paramsFiles, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // the last returned url becomes the image of the clicked sku
                for (int i = 0; i < resultBean.urls.size(); i++) {
                    skuImage = resultBean.urls.get(i);
                }
                // Throws if the list shrank below imagePosition since the click.
                listBeans.get(imagePosition).image=skuImage;
                specificationAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveGoodsSkus(String skus) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        map.put("skus", skus);
        mOkHttpHelper.post_json(getContext(), Url.saveGoodsSkus, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                onError(null, 0, e);
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Closes the host activity only on success; a failure is told and the edits stay.
                act.finish();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (getView() == null) return;
                // The request failed, and the list and its edits are left as they were.
                ToastUtil.show(getString(R.string.httperror));
            }
        });
    }

    private void deleteGoodsSkus(String skuIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        map.put("skuIds", skuIds);
        mOkHttpHelper.post_json(getContext(), Url.deleteGoodsSkus, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Reloads from page 1, so the list is cleared first.
                page = 1;
                goodsSkuList();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the getView null checks in the callbacks keep late answers from
        // touching them afterwards.
        unbinder.unbind();
    }
}
