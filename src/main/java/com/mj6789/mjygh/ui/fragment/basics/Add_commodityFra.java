/*
 * A product create-or-edit form: with an empty "gid" argument it restores a server-side draft,
 * otherwise it loads the existing product, and it finally posts the form either to a save endpoint
 * or to a draft-buffer endpoint. Both load callbacks fan out into category and classification
 * requests, whose callbacks build chained spinners (One→Two→Three, plus Four) that write
 * goodsCategory3Id and goodsClassifyId. Picker results come back through onActivityResult, which
 * uploads files and stores the returned URLs in video, commodityImage and mBannerSelectPath.
 * mBannerSelectPath is shared by the grid adapter and the drag helper, and it carries a trailing
 * "add" placeholder that is stripped before submission. select_number holds how many more carousel
 * images the picker may return.
 */
package com.mj6789.mjygh.ui.fragment.basics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hys.utils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.mjygh.R;
import com.mj6789.mjygh.bean.AttributesBean;
import com.mj6789.mjygh.bean.ChildrenBean;
import com.mj6789.mjygh.bean.DataListBean;
import com.mj6789.mjygh.bean.ImageItem;
import com.mj6789.mjygh.bean.ResultBean;
import com.mj6789.mjygh.bean.SpecificationBean;
import com.mj6789.mjygh.biz.ActivitySwitcher;
import com.mj6789.mjygh.http.BaseCallback;
import com.mj6789.mjygh.http.SpotsCallBack;
import com.mj6789.mjygh.http.Url;
import com.mj6789.mjygh.imageloader.GlideEngine;
import com.mj6789.mjygh.ui.fragment.TitleFragment;
import com.mj6789.mjygh.ui.fragment.adapter.Add_commodityAdapter;
import com.mj6789.mjygh.ui.fragment.adapter.CarAdapter;
import com.mj6789.mjygh.ui.fragment.adapter.PostArticleImgAdapter;
import com.mj6789.mjygh.utils.ListUtil;
import com.mj6789.mjygh.utils.MyCallBack;
import com.mj6789.mjygh.utils.OnRecyclerItemClickListener;
import com.mj6789.mjygh.utils.SharePrefUtil;
import com.mj6789.mjygh.utils.StringUtil;
import com.mj6789.mjygh.utils.ToastUtil;
import com.mj6789.mjygh.utils.VideoUtils;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import top.zibin.luban.Luban;

public class Add_commodityFra extends TitleFragment implements View.OnClickListener {
    private static final String TAG="Add_commodityFra";
    private static final int REQUEST_IMAGE = 2;
    public static final int IMAGE_SIZE = 10;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flow)
    TagFlowLayout flow;
    @BindView(R.id.tvShangjia)
    TextView tvShangjia;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are usable only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.imNoPinkage)
    ImageView imNoPinkage;
    @BindView(R.id.imPinkage)
    ImageView imPinkage;
    @BindView(R.id.nsClassifyOne)
    Spinner nsClassifyOne;
    @BindView(R.id.nsClassifyTwo)
    Spinner nsClassifyTwo;
    @BindView(R.id.nsClassifyThree)
    Spinner nsClassifyThree;
    @BindView(R.id.nsClassifyCommodity)
    Spinner nsClassifyCommodity;
    @BindView(R.id.riCommodityImage)
    RoundedImageView riCommodityImage;
    @BindView(R.id.riVideo)
    RoundedImageView riVideo;
    @BindView(R.id.imAddSpecification)
    ImageView imAddSpecification;
    @BindView(R.id.llSpecificationName)
    LinearLayout llSpecificationName;
    @BindView(R.id.llAddDeatil)
    LinearLayout llAddDeatil;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvBianji)
    TextView tvBianji;
    @BindView(R.id.tvBaocun)
    TextView tvBaocun;
    @BindView(R.id.etCommodityDescribe)
    EditText etCommodityDescribe;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etSort)
    EditText etSort;
    @BindView(R.id.del)
    ImageView del;
    private Add_commodityAdapter addCommodityAdapter;
    private PopupWindow popupWindow;
    private LinearLayout popupLayout;
    /**
     * Wraps hot_list by reference, so goodsLabelList can refill that list and call
     * notifyDataChanged to redraw the tags.
     */
    TagAdapter<String> adapter;

    /**
     * Label names in server order; a tag click's position indexes this list to find the label it
     * toggles in lable.
     */
    List<String> hot_list = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;

    /**
     * Top-level category nodes from the category response; the first spinner's position selects a
     * node here, and that node's children feed the second spinner.
     */
    List<DataListBean> resultBeans = new ArrayList<>();
    /**
     * Second-level nodes of the top-level category picked in the first spinner; the second
     * spinner's position indexes this list to reach the third level.
     */
    List<ChildrenBean> childrenBeans = new ArrayList<>();
    /**
     * Names shown by the first spinner, rebuilt from each category response.
     */
    ArrayList<String> dataOne = new ArrayList<>();
    ArrayList<String> dataTwo = new ArrayList<>();
    ArrayList<String> dataThree = new ArrayList<>();
    /**
     * Leaf ids kept at the same index as the names in dataThree, so the third spinner's position
     * maps straight to goodsCategory3Id.
     */
    ArrayList<String> dataThreeId = new ArrayList<>();
    ArrayList<String> dataClassifyCommodity = new ArrayList<>();
    /**
     * Classification ids kept at the same index as the names in dataClassifyCommodity.
     */
    ArrayList<String> dataClassifyCommodityId = new ArrayList<>();
    /**
     * Specifications, each with a name and an attribute list that may be null; shown by
     * addCommodityAdapter, capped at 4 in onClick and sent to the server as Gson JSON under
     * "specs".
     */
    ArrayList<SpecificationBean> dataSpecification = new ArrayList<>();
    /**
     * Carousel entries: uploaded or loaded URLs, normally followed by one placeholder path that
     * draws the "add" tile; the grid adapter and MyCallBack both work on this same list.
     */
    private ArrayList<String> mBannerSelectPath = new ArrayList<>();
    private ArrayList<String> imagelist = new ArrayList<>();
    /**
     * Local file paths from the latest main-image pick, cleared and refilled on each result.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    /**
     * Leaf category id sent on save or draft; taken from the loaded product or draft, from the
     * first leaf of a fresh tree, or from the third spinner.
     */
    private String goodsCategory3Id;
    private String goodsClassifyId;
    /**
     * URL of the uploaded video, or "" after the delete icon is pressed; sent as "video".
     */
    private String video;
    /**
     * Product id read from the fragment arguments; an empty value puts the form in add mode.
     */
    private String gid;
    private ArrayList<DataListBean> listBeans;
    /**
     * Shipping flag sent to the server: "1" or "0", toggled by the two icons and defaulting to
     * "1".
     */
    private String pinkage = "1";
    /**
     * Starts as null, so the first concatenation produces the text "null" in front of the URLs;
     * each builder then removes "null" with replaceAll.
     */
    private String carousel;
    /**
     * Raw detail HTML without the wrapping document; it is what gets submitted as "detail", and
     * the publish button refuses to proceed while it is empty.
     */
    private String beforehtml;
    private String detail = "";
    PostArticleImgAdapter postArticleImgAdapter;
    /**
     * position1 to position4 are the indices preselected in the four spinners; they stay 0 unless
     * an existing product's or draft's category and classification names are found in the loaded
     * lists.
     */
    private int position1=0;
    private int position2=0;
    private int position3=0;
    private int position4=0;
    /**
     * Path of the "add" tile, built from the glide_plus_icon_string resource, the package name and
     * the mipmap id; matching on that prefix is how placeholder entries are later removed.
     */
    String plusPath;
    private ArrayList<ImageItem> imagsPath = new ArrayList<>();
    /**
     * Selected tag names, toggled by flow clicks and sent as "label".
     */
    private List<String> lable = new ArrayList<>();
    private String html;
    private String imageList;
    /**
     * Last position chosen in the classification spinner, as a string; stored in shared
     * preferences after a successful draft save.
     */
    private String fourpos;
    @BindView(R.id.riImage)
    RoundedImageView riImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView runs, because initView reads the @BindView fields.
        rootView = inflater.inflate(R.layout.layout_add_commodity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Picks the load path by gid, then wires the tag flow, the specification list, the carousel
     * grid with drag reordering and the click listeners. The network loads it starts finish later,
     * so their callbacks run after everything below is set up.
     */
    private void initView() {
        gid = getArguments().getString("gid");
        // An empty gid restores a draft through getGoodsBufferData; otherwise goodsDetail loads
        // the product. Both branches show the specification area, and both go on to request
        // categories and classifications from their callbacks.
        if (StringUtil.isEmpty(gid)) {
            act.titleTv.setText("添加商品");
            llSpecificationName.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            getGoodsBufferData();
        } else {
            act.titleTv.setText("编辑商品");
            llSpecificationName.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            goodsDetail();
        }
        // Labels are loaded in both modes; the selection in lable is kept by name, not by
        // position.
        goodsLabelList();

        adapter = new TagAdapter<String>(hot_list) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag, parent, false);
                tv.setText(label);
                return tv;
            }
        };
        flow.setAdapter(adapter);
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles a label by name: with lable ["A"], tapping "A" removes it and tapping
                // "B" gives ["A","B"]. The loop removes entries equal to the tapped name.
                if (lable.size() == 0) {
                    lable.add(hot_list.get(position));
                } else if (lable.contains(hot_list.get(position))) {
                    for (int i = 0; i < lable.size(); i++) {
                        if (lable.get(i).equals(hot_list.get(position))) {
                            lable.remove(i);
                        }
                    }
                } else {
                    lable.add(hot_list.get(position));
                }
                return true;
            }
        });



        listBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds dataSpecification itself, so every change to that list below is
        // followed by notifyDataSetChanged.
        addCommodityAdapter = new Add_commodityAdapter(getContext(), dataSpecification);
        recyclerView.setAdapter(addCommodityAdapter);
        addCommodityAdapter.setOnItemClickListener(new Add_commodityAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int firstPosition) {
                // statezhuanfa must run first, because it creates the popupWindow and popupLayout
                // that the next two lines animate and show; type "1" adds an attribute to the spec
                // at firstPosition.
                statezhuanfa("1",firstPosition,"","");
                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void OnRemoveClickListener(int firstPosition) {
                // Removes from the end: a spec with attributes [S, M] becomes [S], then [], and
                // the next click removes the spec itself; a spec whose attributes are null is
                // removed at once.
                if(dataSpecification.get(firstPosition).getAttributes()!=null){
                    if(dataSpecification.get(firstPosition).getAttributes().size()==0){
                        dataSpecification.remove(firstPosition);
                    }else {
                        dataSpecification.get(firstPosition).getAttributes().remove(dataSpecification.get(firstPosition).getAttributes().size() - 1);
                    }
                }else{
                    dataSpecification.remove(firstPosition);
                }
                addCommodityAdapter.notifyDataSetChanged();
            }

            @Override
            public void OnTagClickListener(int firstPosition, int Tagposition) {
                // Type "2" renames one attribute; the popup is prefilled with its current name,
                // and the index travels as a string that the confirm handler parses back.
                statezhuanfa("2",firstPosition,dataSpecification.get(firstPosition).getAttributes().get(Tagposition).getName(),""+Tagposition);
                popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
            }
        });
        postArticleImgAdapter = new PostArticleImgAdapter(mContext, mBannerSelectPath);
        // Three-column grid over mBannerSelectPath; MyCallBack gets that list so that drags
        // reorder the same entries the adapter draws.
        rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rcvImg.setAdapter(postArticleImgAdapter);
        MyCallBack myCallBack = new MyCallBack(postArticleImgAdapter, mBannerSelectPath, mBannerSelectPath);
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(rcvImg);
        postArticleImgAdapter.setOnItemClickListener(new PostArticleImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                mBannerSelectPath.remove(position);
                for (int i = 0; i < mBannerSelectPath.size(); i++) {
                    if (mBannerSelectPath.get(i).contains("android.resource://")) {
                        mBannerSelectPath.remove(i);
                    }
                }
                plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/" + R.mipmap.ic_addpic_unfocused;
                mBannerSelectPath.add(plusPath);
                postArticleImgAdapter.notifyDataSetChanged();
                // Remaining picker slots out of 8, with the placeholder not counted: 3 images plus
                // the tile gives size 4, so 8 - 3 = 5.
                select_number = 8 - (mBannerSelectPath.size() - 1);
                Log.i(TAG, "delImageAtPostion: "+String.valueOf(imagelist));
                Log.i(TAG, "onClick: "+ imagelist.size());


            }

            @Override
            public void Onbig(int position) {
                // imageType "1" tells onActivityResult that the picked images belong to the
                // carousel; on API 23 and later the picker opens through
                // checkPmsExternalStorageDeatil, which does not request permissions itself.
                imageType="1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorageDeatil();
                } else {
                    pmsExternalStorageSuccess();
                }
            }
        });
        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // the trailing "add" tile cannot be dragged
                if (vh.getLayoutPosition() != mBannerSelectPath.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
        myCallBack.setDragListener(new MyCallBack.DragListener() {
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

        // The first placeholder is added here, synchronously, before any network callback appends
        // loaded carousel URLs to the list.
        plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/" + R.mipmap.ic_addpic_unfocused;
        mBannerSelectPath.add(plusPath);
        // Every listed view routes to onClick, which switches on the view id.
        imPinkage.setOnClickListener(this);
        imNoPinkage.setOnClickListener(this);
        imAddSpecification.setOnClickListener(this);
        riVideo.setOnClickListener(this);
        riCommodityImage.setOnClickListener(this);
        tvBaocun.setOnClickListener(this);
        llAddDeatil.setOnClickListener(this);
        tvShangjia.setOnClickListener(this);
        del.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both icons are swapped together so only one of them shows the selected drawable, and
            // pinkage mirrors that choice.
            case R.id.imPinkage:
                imPinkage.setImageResource(R.mipmap.xuanze_se);
                imNoPinkage.setImageResource(R.mipmap.xuanze);
                pinkage = "1";
                break;
            case R.id.imNoPinkage:
                imNoPinkage.setImageResource(R.mipmap.xuanze_se);
                imPinkage.setImageResource(R.mipmap.xuanze);
                pinkage = "0";
                break;
            case R.id.imAddSpecification:
                // At most 4 specifications; type "0" creates a new spec, and its position argument
                // is not used.
                if (dataSpecification.size() >= 4) {
                    ToastUtil.show("最多添加4个规格哦");
                } else {
                    statezhuanfa("0",0,"","");
                    popupLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.activity_translate_in));
                    popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.llAddDeatil:
                Bundle bundle = new Bundle();
                // Request code 111 is what onActivityResult checks, together with result code 222
                // and an "html" extra, to accept the edited detail.
                ActivitySwitcher.startFrgForResult(act, TestHtmlFra.class, bundle, 111);
                break;
            case R.id.riVideo:
                // The video picker is opened directly on every API level; the two branches differ
                // only in which identical picker setup runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorageVideo();
                } else {
                    pmsExternalStorageSuccessVideo();
                }
                break;
            case R.id.riCommodityImage:
                // imageType "2" routes the picked image to the main-image upload; on API 23 and
                // later it first passes through the AndPermission request.
                imageType="2";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPmsExternalStorage();
                } else {
                    pmsExternalStorageSuccessCommiodity();
                }
                break;

            case R.id.tvBaocun:
                putGoodsBufferData();
                break;
            case R.id.del:
                // Loading the empty video string makes Glide fall back to the error drawable,
                // which puts the add-picture image back on the tile.
                video="";
                del.setVisibility(View.GONE);
                Glide.with(this.getActivity()).load(video).apply(new RequestOptions().error(R.mipmap.tianjiatupian).placeholder(R.mipmap.tianjiatupian)).into(riVideo);
                break;
            case R.id.tvShangjia:
                // Checks run in this order and only the first failure is shown: sort number, name,
                // at least one spec (only when adding), then non-empty detail HTML.
                if (StringUtil.isEmpty(etSort.getText().toString())) {
                    ToastUtil.show("请输入商品序号");
                } else  if (StringUtil.isEmpty(etName.getText().toString())) {
                    ToastUtil.show("请输入商品名称");
                } else if (StringUtil.isEmpty(gid) && dataSpecification.size() < 1) {
                    ToastUtil.show("最少添加1个规格哦");
                } else if (StringUtil.isEmpty(beforehtml)) {
                    ToastUtil.show("请上传对商品的描述信息");
                }else {
                    saveGoods(gid);
                }
                break;
        }
    }
    /**
     * Default category load: flattens the three-level tree into name lists and, when the first
     * branch reaches a leaf, uses that leaf's id as the default goodsCategory3Id. The spinner
     * selections made afterwards rebuild dataTwo and dataThree for the chosen branch.
     */
    private void goodsCategoryList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.goodsCategoryList, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                resultBeans.addAll(resultBean.dataList);
                dataOne.clear();
                dataTwo.clear();
                dataThree.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataOne.add(resultBean.dataList.get(i).name);
                    for (int j = 0; j < resultBean.dataList.get(i).children.size(); j++) {
                        dataTwo.add(resultBean.dataList.get(i).children.get(j).name);
                        for (int k = 0; k < resultBean.dataList.get(i).children.get(j).children.size(); k++) {
                            dataThree.add(resultBean.dataList.get(i).children.get(j).children.get(k).name);
                        }
                    }
                }
                // The emptiness checks on each level keep the get(0) calls in range when the tree
                // or its first branch is empty.
                if (!resultBean.dataList.isEmpty() && !resultBean.dataList.get(0).children.isEmpty() && !resultBean.dataList.get(0).children.get(0).children.isEmpty()) {
                    goodsCategory3Id=resultBean.dataList.get(0).children.get(0).children.get(0).id;
                }
                testSpinnerSelfOne();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /**
     * Same flattening, plus locating the saved categories by name: if category1 matches the second
     * top-level node, position1 becomes 1, and position2 and position3 are searched only under the
     * matched nodes. The three category names must be non-null, because equals is called on them.
     */
    private void goodsCategoryList(AttributesBean category1,AttributesBean category2,AttributesBean category3) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.goodsCategoryList, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                resultBeans.addAll(resultBean.dataList);
                dataOne.clear();
                dataTwo.clear();
                dataThree.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataOne.add(resultBean.dataList.get(i).name);
                    for (int j = 0; j < resultBean.dataList.get(i).children.size(); j++) {
                        dataTwo.add(resultBean.dataList.get(i).children.get(j).name);
                        for (int k = 0; k < resultBean.dataList.get(i).children.get(j).children.size(); k++) {
                            dataThree.add(resultBean.dataList.get(i).children.get(j).children.get(k).name);
                        }
                    }
                    if(category1.name.equals(resultBean.dataList.get(i).name)){
                        position1=i;
                        for (int j = 0; j < resultBean.dataList.get(i).children.size(); j++) {
                            if(category2.name.equals(resultBean.dataList.get(i).children.get(j).name)){
                                position2=j;
                                for (int k = 0; k < resultBean.dataList.get(i).children.get(j).children.size(); k++) {
                                    if(category3.name.equals(resultBean.dataList.get(i).children.get(j).children.get(k).name)){
                                        position3=k;
                                    }
                                }
                            }
                        }
                    }
                }
                testSpinnerSelfOne();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }


    /**
     * Requests the first page of classifications with an empty page size and defaults
     * goodsClassifyId to the first entry when the list is non-empty.
     */
    private void goodsClassifyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("pageNo", "1");
        map.put("pageSize", "");
        mOkHttpHelper.post_json(getContext(), Url.goodsClassifyList, map, new BaseCallback<ResultBean>(){
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                dataClassifyCommodity.clear();
                dataClassifyCommodityId.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataClassifyCommodity.add(resultBean.dataList.get(i).name);
                    dataClassifyCommodityId.add(resultBean.dataList.get(i).id);
                }
                if (!resultBean.dataList.isEmpty()) {
                    goodsClassifyId=resultBean.dataList.get(0).id;
                }
                testSpinnerSelfFour();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    /**
     * Same request, but it finds the saved classification by name and sets position4 to its index;
     * goodsClassifyId keeps the value the caller set until the spinner reports a selection.
     */
    private void goodsClassifyList(AttributesBean classify) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("pageNo", "1");
        map.put("pageSize", "");
        mOkHttpHelper.post_json(getContext(), Url.goodsClassifyList, map, new BaseCallback<ResultBean>(){
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                dataClassifyCommodity.clear();
                dataClassifyCommodityId.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    dataClassifyCommodity.add(resultBean.dataList.get(i).name);
                    dataClassifyCommodityId.add(resultBean.dataList.get(i).id);
                    if(classify.name.equals(resultBean.dataList.get(i).name)){
                        position4=i;
                    }
                }
                testSpinnerSelfFour();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void goodsLabelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.goodsLabelList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The list is refilled in place, because the tag adapter still holds this same
                // list object.
                hot_list.clear();
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    hot_list.add(resultBean.dataList.get(i).name);
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Builds a new full-screen popup on every call and replaces the popupWindow and popupLayout
     * fields; the caller then animates and shows it. Type "0" adds a spec, "1" appends an
     * attribute to the spec at position, and any other type renames the attribute at Tagposition
     * in that spec.
     */
    public void statezhuanfa(String type, int position, String name,String Tagposition) {
        popupWindow = new PopupWindow(getActivity());
        View contentView = getLayoutInflater().inflate(R.layout.popup_cliassify, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(contentView);

        popupLayout = contentView.findViewById(R.id.ll_ll);
        TextView dialog_action_confirm = contentView.findViewById(R.id.dialog_action_confirm);
        TextView dialog_action_cancle = contentView.findViewById(R.id.dialog_action_cancle);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_context = contentView.findViewById(R.id.tv_context);
        // This local etName is the popup's input and hides the bound product-name field inside
        // this method; name prefills it, and it is empty for the two add cases.
        EditText etName=contentView.findViewById(R.id.etName);
        etName.setText(name);
        if(type.equals("0")){
            tv_title.setText("编辑规格");
            tv_context.setText("规格名称:");
            etName.setHint("请输入规格名称");
        }else{
            tv_title.setText("编辑属性");
            tv_context.setText("属性名称:");
            etName.setHint("请输入属性名称");
        }

        dialog_action_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry only shows a toast and leaves the popup open.
                if (StringUtil.isEmpty(etName.getText().toString())) {
                    if(type.equals("0")){
                        ToastUtil.show("请输入规格名称");
                    }else{
                        ToastUtil.show("请输入属性名称");
                    }
                } else {
                    if(type.equals("0")){
                        SpecificationBean bean=new SpecificationBean();
                        new SpecificationBean.AttributesBean();
                        ArrayList<SpecificationBean.AttributesBean> list = new ArrayList<>();
                        bean.setName(etName.getText().toString());
                        bean.setAttributes(list);
                        dataSpecification.add(bean);
                    }else if(type.equals("1")){
                        SpecificationBean.AttributesBean attributesBean=new SpecificationBean.AttributesBean();
                        // A spec loaded without attributes has a null list, so a list is created
                        // to hold the first attribute.
                        if(dataSpecification.get(position).getAttributes() == null){
                            List<SpecificationBean.AttributesBean> list = new ArrayList<>();
                            attributesBean.setName(etName.getText().toString());
                            list.add(attributesBean);
                            dataSpecification.get(position).setAttributes(list);
                        }else{
                            attributesBean.setName(etName.getText().toString());
                            dataSpecification.get(position).getAttributes().add(attributesBean);
                        }
                    }else{
                        // Tagposition must parse to an int that is a valid index into this spec's
                        // attributes.
                        dataSpecification.get(position).getAttributes().get(Integer.parseInt(Tagposition)).setName(etName.getText().toString());
                    }
                    // The list is redrawn before the popup closes, so the new or renamed entry is
                    // already visible.
                    addCommodityAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    popupLayout.clearAnimation();
                }
            }
        });
        dialog_action_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
    }

    /**
     * Builds the first spinner. Each selection copies the chosen node's children into
     * childrenBeans and dataTwo and then rebuilds the second spinner. position1 is applied only
     * when it is in range.
     */
    private void testSpinnerSelfOne() {

        CarAdapter adapter = new CarAdapter(act,dataOne);
        nsClassifyOne.setAdapter(adapter);
        nsClassifyOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                dataTwo.clear();
                childrenBeans.clear();
                // resultBeans.get(pos) assumes that resultBeans lines up with dataOne, the list
                // the spinner shows.
                childrenBeans.addAll(resultBeans.get(pos).children);
                for (int i = 0; i < resultBeans.get(pos).children.size(); i++) {
                    dataTwo.add(resultBeans.get(pos).children.get(i).name);
                }
                testSpinnerSelfTwo();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        if(dataOne.size()>position1) {
            nsClassifyOne.setSelection(position1, true);
        }

    }
    /**
     * Second spinner: a selection reads childrenBeans at that index and collects third-level names
     * and ids in parallel, then rebuilds the third spinner.
     */
    private void testSpinnerSelfTwo() {
            CarAdapter adapter = new CarAdapter(act,dataTwo);
            nsClassifyTwo.setAdapter(adapter);
            nsClassifyTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    Log.i(TAG, "onItemSelected: "+pos);
                    dataThree.clear();
                    dataThreeId.clear();
                    for (int i = 0; i < childrenBeans.get(pos).children.size(); i++) {
                        dataThree.add(childrenBeans.get(pos).children.get(i).name);
                        dataThreeId.add(childrenBeans.get(pos).children.get(i).id);
                    }
                    testSpinnerSelfThree();
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        if(dataTwo.size()>position2) {
            nsClassifyTwo.setSelection(position2, true);
        }
    }

    private void testSpinnerSelfThree() {
        CarAdapter adapter = new CarAdapter(act,dataThree);
        nsClassifyThree.setAdapter(adapter);
        nsClassifyThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The leaf id comes from dataThreeId at the same index as the displayed name.
                goodsCategory3Id=dataThreeId.get(pos);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if(dataThree.size()>position3) {
            nsClassifyThree.setSelection(position3, true);
        }
    }

    /**
     * Classification spinner: a selection records the position in fourpos and the matching id in
     * goodsClassifyId, and position4 is selected right after the adapter is set.
     */
    private void testSpinnerSelfFour() {
        CarAdapter adapter = new CarAdapter(act,dataClassifyCommodity);
        nsClassifyCommodity.setAdapter(adapter);
        nsClassifyCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                fourpos=pos+"";
                goodsClassifyId=dataClassifyCommodityId.get(pos);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
            nsClassifyCommodity.setSelection(position4, true);

    }

    int mediaType;
    /**
     * "1" means the picked images belong to the carousel and "2" means the main image; videos are
     * recognised by MIME type instead.
     */
    private String imageType;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Handles three separate cases in turn: a picker result, a result code of 103 from any
     * request, and the detail editor's result (111 with 222).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {

            List<String> photos = new ArrayList<>();
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i <selectList.size() ; i++) {
                // On API levels above P the LocalMedia Android Q path is used; below that, getPath
                // is used, or getRealPath when getPath is empty.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    photos.add(selectList.get(i).getAndroidQToPath());
                }else{
                    if (StringUtil.isEmpty(selectList.get(i).getPath())) {
                        photos.add(selectList.get(i).getRealPath());
                    }else{
                        photos.add(selectList.get(i).getPath());
                    }
                }
            }
            // Only the first path is checked for existence, and the whole result is dropped if it
            // is missing.
            if (photos.isEmpty() || !new File(photos.get(0)).exists() ) {
                return;
            }
            // The first item's MIME type decides whether the entire selection is treated as video
            // or as images.
            LocalMedia localMedia = selectList.get(0);
            mediaType = PictureMimeType.getMimeType(localMedia.getMimeType());
            if (mediaType == PictureConfig.TYPE_VIDEO) {
                uploadVideo(photos.get(0));
                // After starting the upload, VideoUtils is asked for a 720x1280 thumbnail of the
                // local file and to save it under the name "video".
                Bitmap bitmap = VideoUtils.getInstance().getVideoThumbnail(photos.get(0), 720, 1280, MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                VideoUtils.getInstance().saveBitmap(bitmap, "video");
            }
        else{
                if(imageType.equals("1")){
                    uploadImage(photos);
                    Log.i(TAG, "onSuccess:------- "+String.valueOf(mBannerSelectPath));
                    // Uses up picker slots at once, before the uploads finish: with 5 left and 2
                    // picked, 3 remain.
                    select_number = select_number - (photos.size());
                    postArticleImgAdapter.notifyDataSetChanged();
                }else{

                    // The main-image paths are read again from the same intent with the same
                    // API-level rule, then uploaded one file per request.
                    mSelectPath.clear();
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < localMedias.size(); i++) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            mSelectPath.add(localMedias.get(i).getAndroidQToPath());
                        }else{
                            if (StringUtil.isEmpty(localMedias.get(i).getPath())) {
                                mSelectPath.add(localMedias.get(i).getRealPath());
                            }else{
                                mSelectPath.add(localMedias.get(i).getPath());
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
                    // Each upload callback overwrites commodityImage, so with several paths the
                    // last callback to arrive decides the main image; the picker limits this pick
                    // to 1.
                    for (int i = 0; i <mSelectPath.size() ; i++) {
                        uploadCommodityImage(mSelectPath.get(i));
                    }
                }

          }


        }
        if (resultCode == 103) {
            ToastUtil.show("请检查相机权限~");
        }
        if (requestCode == 111 && resultCode == 222) {
            // The editor's HTML is stored raw in detail and beforehtml, and only the copy in html
            // is wrapped in a full document for display.
            html = data.getStringExtra("html");
            detail=html;
            Log.e(TAG, "onActivityResult: http  提交的富文本"+detail );
            Log.i(TAG, "onActivityResult:图片地址 ----------------"+imageList);
            beforehtml=html;
            html = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                    "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
                    "<title></title>\n" +
                    "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
                    "<style type=\"text/css\">\n" +
                    "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.PingFang SC'; color: #000000}\n" +
                    "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 12.0px Helvetica}\n" +
                    "span.s1 {font-family: '.PingFangSC-Regular'; font-weight: normal; font-style: normal; font-size: 16.00pt}\n" +
                    "span.s2 {font-family: 'Helvetica'; font-weight: normal; font-style: normal; font-size: 12.00pt}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>" + detail + "</body>\n</html>";
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);//设置成可用状态
            // Converts "&amp;" entities back to plain ampersands before the HTML is loaded.
            html = html.replaceAll("&amp;", "&");
            html = html.replaceAll("\"", "\"");
            html = html.replaceAll("<", "<");
            html = html.replaceAll(">", ">");
            // The second replace matches the tag inserted by the first, so "<img src" becomes
            // "<img height=\"100%\" width=\"100%\" src".
            html = html.replaceAll("<img", "<img width=\"100%\"");
            html = html.replaceAll("<img", "<img height=\"100%\"");

            // The null base URL makes the WebView render the HTML string itself instead of
            // fetching a page.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        }

    }
    /**
     * Loads the product for editing and fills the form in its callback. It requests categories and
     * classifications with name-based preselection when the saved ids are non-empty, otherwise
     * with defaults. It appends carousel URLs, shows the detail page by URL, and rebuilds the spec
     * list.
     */
    private void goodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        mOkHttpHelper.post_json(getContext(), Url.goodsDetail, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                tvBianji.setText("编辑商品详情");
                // goodsClassify and goodsCategory3 are dereferenced directly, so the response must
                // contain both objects.
                goodsClassifyId=resultBean.goodsClassify.id;
                goodsCategory3Id=resultBean.goodsCategory3.id;
                if(!StringUtil.isEmpty(goodsCategory3Id)){
                    goodsCategoryList(resultBean.goodsCategory1,resultBean.goodsCategory2,resultBean.goodsCategory3);
                }else {
                    goodsCategoryList();
                }
                if(!StringUtil.isEmpty(goodsClassifyId)){
                    goodsClassifyList(resultBean.goodsClassify);
                }else{
                    goodsClassifyList();
                }
                etSort.setText(resultBean.sort);
                etName.setText(resultBean.name);
                // A pinkage value other than "1" or "0" leaves the icons and the field as they
                // were.
                if (resultBean.pinkage.equals("1")) {
                    imPinkage.setImageResource(R.mipmap.xuanze_se);
                    imNoPinkage.setImageResource(R.mipmap.xuanze);
                    pinkage="1";
                } else if (resultBean.pinkage.equals("0")) {
                    imPinkage.setImageResource(R.mipmap.xuanze);
                    imNoPinkage.setImageResource(R.mipmap.xuanze_se);
                    pinkage="0";
                }
                if (!StringUtil.isEmpty(resultBean.video)) {
                    del.setVisibility(View.VISIBLE);
                    Glide.with(Add_commodityFra.this.getActivity()).load(resultBean.video).apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut)).into(riVideo);
                    video=resultBean.video;
                }else{
                    del.setVisibility(View.GONE);
                }
                // Builds the carousel field as a pipe-joined string, for example "u1|u2|" once the
                // leading "null" has been stripped.
                for (int i = 0; i < resultBean.carousel.size(); i++) {
                    carousel=carousel+resultBean.carousel.get(i)+"|";
                }
                carousel=carousel.replaceAll("null","");
                if(resultBean.carousel.size()!=0){
                    mBannerSelectPath.addAll(resultBean.carousel);
                    Log.i(TAG, "onSuccess:------- "+String.valueOf(mBannerSelectPath));
                    // The loaded URLs follow the placeholder already in the list; the count is 8
                    // minus the entries other than one placeholder, so 2 loaded images leave 6
                    // slots.
                    select_number = 8 - (mBannerSelectPath.size() - 1);
                    postArticleImgAdapter.notifyDataSetChanged();
                }
                // Here the detail is shown by loading detailUrl, while beforehtml keeps the raw
                // HTML for resubmission.
                webSetting(resultBean.detailUrl);
                beforehtml=resultBean.detail;
                dataSpecification.clear();
                // Each spec gets a fresh attribute list, and setAttributes attaches it on the
                // first attribute; a spec with no attributes keeps null, which the add and remove
                // handlers check for.
                for (int i = 0; i < resultBean.specs.size(); i++) {
                    SpecificationBean bean = new SpecificationBean();
                    List<SpecificationBean.AttributesBean> list = new ArrayList<>();

                    dataSpecification.add(bean);
                    dataSpecification.get(i).setName(resultBean.specs.get(i).name);
                    for (int j = 0; j < resultBean.specs.get(i).attributes.size(); j++) {
                        list.add(new SpecificationBean.AttributesBean());
                        dataSpecification.get(i).setAttributes(list);
                        dataSpecification.get(i).getAttributes().get(j).setName(resultBean.specs.get(i).attributes.get(j).name);
                    }
                }
                addCommodityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Restores a saved draft; a state of "0" takes the branch that only loads default category and
     * classification lists, and any other state fills the whole form. state must be non-null,
     * because equals is called on it.
     */
    private void getGoodsBufferData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        mOkHttpHelper.post_json(getContext(), Url.getGoodsBufferData, map, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (!resultBean.state.equals("0")) {
                    goodsClassifyId=resultBean.goodsClassify.id;
                    etSort.setText(resultBean.sort);
                    etName.setText(resultBean.name);
                    goodsCategory3Id=resultBean.goodsCategory3.id;
                    if(!StringUtil.isEmpty(goodsCategory3Id)){
                        goodsCategoryList(resultBean.goodsCategory1,resultBean.goodsCategory2,resultBean.goodsCategory3);
                    }else {
                        goodsCategoryList();
                    }
                    if(!StringUtil.isEmpty(goodsClassifyId)){
                        goodsClassifyList(resultBean.goodsClassify);
                    }else{
                        goodsClassifyList();
                    }

                    if (resultBean.pinkage.equals("1")) {
                        imPinkage.setImageResource(R.mipmap.xuanze_se);
                        imNoPinkage.setImageResource(R.mipmap.xuanze);
                        pinkage="1";
                    } else if (resultBean.pinkage.equals("0")) {
                        imPinkage.setImageResource(R.mipmap.xuanze);
                        imNoPinkage.setImageResource(R.mipmap.xuanze_se);
                        pinkage="0";
                    }
                    if (!StringUtil.isEmpty(resultBean.video)) {
                        del.setVisibility(View.VISIBLE);
                        Glide.with(Add_commodityFra.this.getActivity()).load(resultBean.video).apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut)).into(riVideo);
                        video=resultBean.video;
                    }else{
                        del.setVisibility(View.GONE);
                    }
                    if(resultBean.carousel.size()!=0){
                        for (int i = 0; i < resultBean.carousel.size(); i++) {
                            carousel=carousel+resultBean.carousel.get(i)+"|";
                        }
                        carousel=carousel.replaceAll("null","");
                    }
                    if(resultBean.carousel.size()!=0){
                        mBannerSelectPath.addAll(resultBean.carousel);
                        Log.i(TAG, "onSuccess:------- "+String.valueOf(mBannerSelectPath));
                        select_number = 8 - (mBannerSelectPath.size() - 1);
                        postArticleImgAdapter.notifyDataSetChanged();
                    }
                    beforehtml=resultBean.detail;
                    // Same document wrapper and replacements as for the editor result, applied to
                    // resultBean.detail after its raw form was copied into beforehtml.
                    resultBean.detail="<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n" +
                            "<html>\n" +
                            "<head>\n" +
                            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                            "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
                            "<title></title>\n" +
                            "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
                            "<style type=\"text/css\">\n" +
                            "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.PingFang SC'; color: #000000}\n" +
                            "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 12.0px Helvetica}\n" +
                            "span.s1 {font-family: '.PingFangSC-Regular'; font-weight: normal; font-style: normal; font-size: 16.00pt}\n" +
                            "span.s2 {font-family: 'Helvetica'; font-weight: normal; font-style: normal; font-size: 12.00pt}\n" +
                            "</style>\n" +
                            "</head>\n" +
                            "<body>" + resultBean.detail + "</body>\n</html>";
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);//设置成可用状态
                    resultBean.detail = resultBean.detail.replaceAll("&amp;", "&");
                    resultBean.detail = resultBean.detail.replaceAll("\"", "\"");
                    resultBean.detail = resultBean.detail.replaceAll("<", "<");
                    resultBean.detail = resultBean.detail.replaceAll(">", ">");
                    resultBean.detail = resultBean.detail.replaceAll("<img", "<img width=\"100%\"");
                    resultBean.detail = resultBean.detail.replaceAll("<img", "<img height=\"100%\"");

                    webView.loadDataWithBaseURL(null, resultBean.detail, "text/html", "utf-8", null);
                    dataSpecification.clear();
                    // Specs are rebuilt exactly as in goodsDetail, leaving null attribute lists
                    // for specs without attributes.
                    for (int i = 0; i < resultBean.specs.size(); i++) {
                        SpecificationBean bean = new SpecificationBean();
                        List<SpecificationBean.AttributesBean> list = new ArrayList<>();

                        dataSpecification.add(bean);
                        dataSpecification.get(i).setName(resultBean.specs.get(i).name);
                        for (int j = 0; j < resultBean.specs.get(i).attributes.size(); j++) {
                            list.add(new SpecificationBean.AttributesBean());
                            dataSpecification.get(i).setAttributes(list);
                            dataSpecification.get(i).getAttributes().get(j).setName(resultBean.specs.get(i).attributes.get(j).name);
                        }
                    }
                    addCommodityAdapter.notifyDataSetChanged();
                }else{
                    goodsCategoryList();
                    goodsClassifyList();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
    /**
     * Publishes the form. Entries that contain the plus-icon prefix are first removed from
     * mBannerSelectPath itself, so the grid loses its add tile from this point on; the remaining
     * entries are pipe-joined, for example ["u1","u2"] gives "u1|u2|". On success it shows a toast
     * and finishes the host activity.
     */
    private void saveGoods(String gid) {
        for (int i = 0; i < mBannerSelectPath.size(); i++) {
            if (mBannerSelectPath.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                mBannerSelectPath.remove(i);
            }
        }
        String carouselUrls = "";
        for (int i = 0; i < mBannerSelectPath.size(); i++) {
            carouselUrls = carouselUrls+ mBannerSelectPath.get(i)+"|";
        }
        carouselUrls = carouselUrls.replaceAll("null", "");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        map.put("sort", etSort.getText().toString());
        map.put("goodsCategory3Id", goodsCategory3Id);
        map.put("goodsClassifyId", goodsClassifyId);
        map.put("name",etName.getText().toString());
        map.put("detail", beforehtml);
        map.put("pinkage", pinkage);
        map.put("video", video);
        map.put("carousel", carouselUrls);
        map.put("image", commodityImage);
        // lable goes into the map as a List, while specs go in as a JSON string produced by Gson.
        map.put("label", lable);
        map.put("specs", new Gson().toJson(dataSpecification));
        mOkHttpHelper.post_json(getContext(), Url.saveGoods, map, new SpotsCallBack<ResultBean>(getContext()){
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("发布成功");
                act.finishSelf();

            }
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
    /**
     * Saves a draft with the same fields as saveGoods, after the same in-place removal of
     * placeholders. Spaces, not "null", are stripped from the joined carousel string. On success
     * it stores fourpos under the key "testSpinnerSelfFour" and finishes the activity.
     */
    private void putGoodsBufferData() {
        for (int i = 0; i < mBannerSelectPath.size(); i++) {
            if (mBannerSelectPath.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                mBannerSelectPath.remove(i);
            }
        }
        String carouselUrls = "";
        for (int i = 0; i < mBannerSelectPath.size(); i++) {
            carouselUrls = carouselUrls+ mBannerSelectPath.get(i)+"|";
        }
        carouselUrls = carouselUrls.replaceAll(" ", "");
        Map<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("gid", gid);
        map.put("sort", etSort.getText().toString());
        map.put("goodsCategory3Id", goodsCategory3Id);
        map.put("goodsClassifyId", goodsClassifyId);
        map.put("name",etName.getText().toString());
        map.put("detail", beforehtml);
        map.put("pinkage", pinkage);
        map.put("video", video);
        map.put("carousel", carouselUrls);
        map.put("image", commodityImage);
        map.put("label", lable);
        map.put("specs", new Gson().toJson(dataSpecification));
        mOkHttpHelper.post_json(getContext(), Url.putGoodsBufferData, map, new SpotsCallBack<ResultBean>(getContext()){
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                SharePrefUtil.saveString(mContext, "testSpinnerSelfFour", fourpos);

                ToastUtil.show("保存成功");
                act.finishSelf();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Compresses the picked images with Luban and uploads them in one request. If compression
     * throws, the file list stays empty, no "file" entry is added, and the request is still sent.
     * The callback appends the returned URLs to the carousel and rebuilds the add tile.
     */
    private void uploadImage(List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).contains(getString(R.string.glide_plus_icon_string))) {
                paths.remove(i);
            }
        }
        List<String> original = new ArrayList<>();
        List<File> file = new ArrayList<>();
        original.addAll(paths);
        try {
            // Luban's get() compresses in the calling method, so the request below is sent only
            // after compression returns.
            file.addAll(Luban.with(getContext()).load(original).get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Map<String, List<File>> map = new HashMap<>();
        if (!ListUtil.isEmpty(file)) {
            map.put("file", file);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                for (int i = 0; i < resultBean.urls.size(); i++) {
                    carousel=carousel+resultBean.urls.get(i)+"|";
                    mBannerSelectPath.add(resultBean.urls.get(i));
                }
                carousel=carousel.replaceAll("null","");
                // Caps the grid at 8 images: 7 images plus the tile is 8 entries, and one more URL
                // makes 9, so the placeholder is dropped and not re-added. At 8 or fewer it is
                // moved to the end.
                if(mBannerSelectPath.size()>8){
                    for (int i = 0; i < mBannerSelectPath.size(); i++) {
                        if (mBannerSelectPath.get(i).contains("android.resource://")) {
                            mBannerSelectPath.remove(i);
                        }
                    }
                }else{
                    for (int i = 0; i < mBannerSelectPath.size(); i++) {
                        if (mBannerSelectPath.get(i).contains("android.resource://")) {
                            mBannerSelectPath.remove(i);
                        }
                    }
                    plusPath = getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(mContext).packageName + "/mipmap/" + R.mipmap.ic_addpic_unfocused;
                    mBannerSelectPath.add(plusPath);
                }
                postArticleImgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
    /**
     * Uploads the video file as it is, without compression; the last URL returned becomes video
     * and is shown on riVideo together with the delete icon.
     */
    private void uploadVideo(String path) {
        List<String> original = new ArrayList<>();
        List<File> file = new ArrayList<>();
        original.add(path);
        file.add( new File(path));
        Map<String, List<File>> map = new HashMap<>();
        if (!ListUtil.isEmpty(file)) {
            map.put("file", file);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                for (int i = 0; i < resultBean.urls.size(); i++) {
                    video=resultBean.urls.get(i);
                }
                del.setVisibility(View.VISIBLE);
                Glide.with(Add_commodityFra.this.getActivity()).load(video).apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut)).into(riVideo);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
    /**
     * Uploads one main-image file; the last URL returned becomes commodityImage and is shown in
     * riCommodityImage.
     */
    private void uploadCommodityImage(String path) {
        List<String> original = new ArrayList<>();
        List<File> file = new ArrayList<>();
        file.add( new File(path));
        Map<String, List<File>> map = new HashMap<>();
        if (!ListUtil.isEmpty(file)) {
            map.put("file", file);
        }
        mOkHttpHelper.post_file(mContext, Url.uploadFile, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                for (int i = 0; i < resultBean.urls.size(); i++) {
                    commodityImage=resultBean.urls.get(i);
                }
                Glide.with(Add_commodityFra.this.getActivity()).load(commodityImage).apply(new RequestOptions().error(R.mipmap.ic_defaut).placeholder(R.mipmap.ic_defaut)).into(riCommodityImage);

            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @SuppressLint("CheckResult")
    private void checkPmsExternalStorage() {
        // Requests storage and camera at runtime; the main-image picker opens only when
        // write-storage is among the granted permissions, and a denial does nothing.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        pmsExternalStorageSuccessCommiodity();
                    }
                })
                .onDenied(permissions -> {
                })
                .start();
    }

    /**
     * Remaining carousel slots, starting at 8; passed as maxSelectNum to both carousel pickers and
     * lowered after each pick.
     */
    private int select_number = 8;
    @SuppressLint("CheckResult")
    private void checkPmsExternalStorageDeatil() {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(select_number)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 是否可拖动
                .showCropFrame(true)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }

    @SuppressLint("CheckResult")
    private void checkPmsExternalStorageVideo() {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxVideoSelectNum(1)//单选
                .imageSpanCount(3)
                .previewVideo(true)
                .isCamera(false)//不能拍
                .sizeMultiplier(0.5f)//它可以调整参数进行压缩大小0-1之间,不建议使用太小值。
                .compress(true)//压缩
                .hideBottomControls(true)//隐藏底部
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(true)
                .videoMaxSecond(31)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    @SuppressLint("CheckResult")
    public void pmsExternalStorageSuccess() {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(select_number)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }

    @SuppressLint("CheckResult")
    public void pmsExternalStorageSuccessVideo() {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxVideoSelectNum(1)
                .imageSpanCount(3)
                .previewVideo(true)
                .isCamera(false)
                .sizeMultiplier(0.5f)
                .compress(true)
                .hideBottomControls(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .videoMaxSecond(31)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * URL of the uploaded main image, sent as "image"; it stays null until an upload succeeds.
     */
    private String commodityImage;
    @SuppressLint("CheckResult")
    public void pmsExternalStorageSuccessCommiodity() {
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .enableCrop(false)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);


    }
    @SuppressLint("SetJavaScriptEnabled")
    private void webSetting(String detailUrl) {
        webView.loadUrl(detailUrl);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true); //支持js
        // 设置此属性，可任意比例缩放。大视图模式
        settings.setUseWideViewPort(true);
        // 和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setLoadWithOverviewMode(true);
        // 缩放至屏幕的大小适应屏幕（H5自适应）
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 设置出现缩放工具 是否缩放
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true); // 允许访问文件
        // 设置支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mDensity = dm.densityDpi;
        // Default zoom by screen density: high, extra-high and TV use FAR, low uses CLOSE, and
        // medium or any other density uses MEDIUM.
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Both overrides only call the base WebViewClient, so links open inside this WebView and
        // page completion adds no behaviour.
        webView.setWebViewClient(new WebViewClient() {
            //链接即将在当前WebView中加载时调用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            //在页面加载结束的时候，会执行这个方法
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ButterKnife views when the view hierarchy is torn down; the bound fields
        // must not be used after this.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        // Always returns the add title; initView separately writes the add or edit title to
        // act.titleTv based on gid.
        return "添加商品";
    }
}
